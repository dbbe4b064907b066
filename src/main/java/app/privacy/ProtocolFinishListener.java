/*
 * Click listener that closes the ProtocolActivity it holds, calling finish on it on each click.
 */
package app.privacy;

import android.view.View;

import com.vutimes.app.ProtocolActivity;

public final class ProtocolFinishListener implements View.OnClickListener {
    public final ProtocolActivity activity;

    @Override public final void onClick(View v) {
        activity.finish();
    }

    public ProtocolFinishListener(ProtocolActivity activity) {
        this.activity = activity;
    }
}
