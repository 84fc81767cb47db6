package am.guide.dul.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * A spinner shown while an interstitial ad loads.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity) {
        super(activity);
        // The bare spinner is the whole content; tests find this dialog by its class.
        setContentView(new ProgressBar(activity));
    }
}
