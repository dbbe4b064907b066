/*
 * Immutable two-value holder with null-safe value equality, so it can serve as a hash key.
 */
package app.util;

public final class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Requires the exact class rather than instanceof; because Pair is final, the two checks
        // agree.
        if (this.getClass() != obj.getClass()) return false;
        Pair<?, ?> pair = (Pair<?, ?>) obj;
        if (this.first == null) {
            if (pair.first != null) return false;
        } else if (!this.first.equals(pair.first)) return false;
        if (this.second == null) {
            if (pair.second != null) return false;
        } else if (!this.second.equals(pair.second)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based scheme as Objects.hash, so a pair of two nulls hashes to 31*31 =
        // 961.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.first == null) ? 0 : this.first.hashCode());
        result = prime * result + ((this.second == null) ? 0 : this.second.hashCode());
        return result;
    }
}
