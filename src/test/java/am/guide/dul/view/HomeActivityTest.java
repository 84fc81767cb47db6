package am.guide.dul.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import am.guide.dul.R;
import am.guide.dul.conficurations.Constants;
import am.guide.dul.utils.LoadingDialog;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static final int[] BUTTONS = {R.id.image_button_1, R.id.image_button_2, R.id.image_button_3,
            R.id.image_button_4, R.id.image_button_5, R.id.image_button_6};

    private HomeActivity activity;

    @Before
    public void setUp() {
        // The show count is reset before the activity is built, so every test starts with the
        // interstitial due on the first opening.
        Constants.setInterstitialShowCount(0);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void homeShowsBannerAndSixLabelledButtons() throws InterruptedException {
        assertEquals("Ad banner", text(R.id.home_ad_view));
        for (int i = 0; i < BUTTONS.length; i++) {
            ImageView button = activity.findViewById(BUTTONS[i]);
            awaitDrawable(button);
            assertNotNull(button.getDrawable());
            // The label is taken to be the second child of the button's parent.
            TextView label = (TextView) ((ViewGroup) button.getParent()).getChildAt(1);
            assertEquals("Title " + (i + 1), label.getText().toString());
        }
    }

    @Test
    public void buttonOpensItsTitleAndBackReturnsHome() throws InterruptedException {
        open(0);
        assertEquals("Title 1", text(R.id.title_text));
        // Only image 3 is awaited before images 1 and 2 are checked.
        awaitDrawable(activity.findViewById(R.id.fragment_title_image_3));
        assertNotNull(image(R.id.fragment_title_image_1));
        assertNotNull(image(R.id.fragment_title_image_2));

        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back pops the title fragment, but the view only goes away once pending transactions run.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(activity.findViewById(R.id.title_text));

        open(4);
        assertEquals("Title 5", text(R.id.title_text));
        awaitDrawable(activity.findViewById(R.id.fragment_title_image_2));
        assertNotNull(image(R.id.fragment_title_image_1));
        // Title 5 has two images, so the third view stays empty.
        assertNull(image(R.id.fragment_title_image_3));
    }

    /**
     * Openings 0, 2 and 4 show a LoadingDialog; opening 1 shows nothing new.
     */
    @Test
    public void interstitialShowsOnEveryOtherOpening() {
        open(0);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        // Idling runs the posted load result. The loading dialog closes, and show() then opens a
        // new ad dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad != loading && ad.isShowing());
        ad.dismiss();

        open(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ad, ShadowDialog.getLatestDialog());

        open(2);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // With noFill set, opening 3 shows nothing and opening 4 shows a loading dialog. The
        // failure callback then closes it without showing an ad. The static flag is cleared before
        // the assert, so later tests are unaffected even if it fails.
        InterstitialAd.noFill = true;
        open(3);
        open(4);
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd.noFill = false;
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void titleWithoutArgumentsBuildsEmpty() {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_frame_layout, new TitlesFragment()).commitNow();
        assertEquals("", text(R.id.title_text));
        assertNull(image(R.id.fragment_title_image_1));
    }

    private void open(int index) {
        activity.findViewById(BUTTONS[index]).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Object image(int id) {
        return ((ImageView) activity.findViewById(id)).getDrawable();
    }

    /** Glide decodes off the main thread: let the main looper deliver until the view has a drawable. */
    private static void awaitDrawable(ImageView view) throws InterruptedException {
        // The wait gives up after 50 rounds of 20 ms, about one second, and returns quietly. The
        // caller's own assertion reports the missing drawable.
        for (int round = 0; round < 50 && view.getDrawable() == null; round++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
