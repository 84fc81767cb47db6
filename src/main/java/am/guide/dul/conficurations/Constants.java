/*
 * Holds the fragment tag, the bundle key strings shared by HomeActivity and TitlesFragment, and a
 * process-wide counter that BaseFragment uses to decide when to request an interstitial ad.
 */
package am.guide.dul.conficurations;

public final class Constants {
    public static final String HOME_FRAGMENT = "HomeFragment";
    public static final String TITLE_FRAGMENT = "TitleFragment";

    public static final String BUNDLE_TITLE_ID_KEY = "BundleTitleIdKey";
    public static final String BUNDLE_IMAGE_1_ID = "BundleImage1Id";
    public static final String BUNDLE_IMAGE_2_ID = "BundleImage2Id";
    public static final String BUNDLE_IMAGE_3_ID = "BundleImage3Id";

    /**
     * A static int starting at 0; BaseFragment flips it between 0 and 1.
     */
    private static int interstitialShowCount;

    public static int getInterstitialShowCount() {
        return interstitialShowCount;
    }

    public static void setInterstitialShowCount(int interstitialShowCount) {
        Constants.interstitialShowCount = interstitialShowCount;
    }
}
