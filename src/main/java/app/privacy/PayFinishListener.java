/*
 * Click listener that closes the PayActivity it was built with, calling finish on that activity on
 * each click.
 */
package app.privacy;

import android.view.View;

import com.vutimes.app.PayActivity;

public final class PayFinishListener implements View.OnClickListener {
    public final PayActivity activity;

    @Override public final void onClick(View v) {
        activity.finish();
    }

    public PayFinishListener(PayActivity activity) {
        this.activity = activity;
    }
}
