/*
 * Immutable value holding an optional area ratio and an optional visual-diagnosis flag, with
 * value-based equals, hashCode and toString.
 */
package app.view;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExposureConfig {
    public final Float areaRatio;
    public final Boolean visualDiagnosis;

    /**
     * Mask 3 sets both bits, so the no-arg form stores areaRatio null and visualDiagnosis FALSE.
     */
    public ViewExposureConfig() {
        this(null, null, 3);
    }

    /**
     * Mask bit 1 drops areaRatio to null; bit 2 sets visualDiagnosis to FALSE, otherwise the passed
     * value stays.
     */
    public ViewExposureConfig(Float areaRatio, Boolean visualDiagnosis, int mask) {
        // The parameters are overwritten before the fields are assigned, so the masked values are
        // stored rather than the raw arguments. For example, mask 2 with (0.5f, TRUE) stores 0.5f
        // and FALSE.
        areaRatio = (mask & 1) != 0 ? null : areaRatio;
        visualDiagnosis = (mask & 2) != 0 ? Boolean.FALSE : visualDiagnosis;
        this.areaRatio = areaRatio;
        this.visualDiagnosis = visualDiagnosis;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ViewExposureConfig) {
                ViewExposureConfig that = (ViewExposureConfig) other;
                // Intrinsics.areEqual is null-safe, so two configs whose areaRatio values are both
                // null compare equal.
                return Intrinsics.areEqual(areaRatio, that.areaRatio) && Intrinsics.areEqual(visualDiagnosis, that.visualDiagnosis);
            }

            return false;
        }
        return true;
    }

    public int hashCode() {
        // With null areaRatio, the default config hashes to Boolean.FALSE.hashCode(), which is
        // 1237.
        int result = (areaRatio != null ? areaRatio.hashCode() : 0) * 31;
        return result + (visualDiagnosis != null ? visualDiagnosis.hashCode() : 0);
    }

    public String toString() {
        return "ViewExposureConfig(areaRatio=" + areaRatio + ", visualDiagnosis=" + visualDiagnosis + ")";
    }
}
