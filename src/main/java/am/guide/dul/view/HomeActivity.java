/*
 * Builds the home screen. It loads a banner ad and draws the same image onto six buttons, and each
 * button's click handler opens a TitlesFragment for one topic. A handler passes a title string and
 * up to three drawable IDs through a Bundle keyed by Constants. It then swaps the fragment into
 * the home frame and adds a back-stack entry, so pressing back returns to the home content.
 */
package am.guide.dul.view;

import am.guide.dul.R;
import am.guide.dul.conficurations.Constants;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initHomeBanner();
        initHomeButtons();
    }

    private void initHomeBanner() {
        AdView adView = findViewById(R.id.home_ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * All six buttons load one shared drawable through Glide; each view is looked up by ID and
     * cast to ImageView.
     */
    private void initHomeButtons() {
        Glide.with(this).load(R.drawable.home_buttons_image).into((ImageView) findViewById(R.id.image_button_1));
        Glide.with(this).load(R.drawable.home_buttons_image).into((ImageView) findViewById(R.id.image_button_2));
        Glide.with(this).load(R.drawable.home_buttons_image).into((ImageView) findViewById(R.id.image_button_3));
        Glide.with(this).load(R.drawable.home_buttons_image).into((ImageView) findViewById(R.id.image_button_4));
        Glide.with(this).load(R.drawable.home_buttons_image).into((ImageView) findViewById(R.id.image_button_5));
        Glide.with(this).load(R.drawable.home_buttons_image).into((ImageView) findViewById(R.id.image_button_6));
    }

    public void onClickButton1(View view) {
        loadTitleFragment(R.string.title_1, R.drawable.title_1_image_1, R.drawable.title_1_image_2, R.drawable.title_1_image_3);
    }

    public void onClickButton2(View view) {
        // Topics two to six have only two images, so 0 is passed as the third ID, and
        // TitlesFragment passes that 0 to Glide for its third view.
        loadTitleFragment(R.string.title_2, R.drawable.title_2_image_1, R.drawable.title_2_image_2, 0);
    }

    public void onClickButton3(View view) {
        loadTitleFragment(R.string.title_3, R.drawable.title_3_image_1, R.drawable.title_3_image_2, 0);
    }

    public void onClickButton4(View view) {
        loadTitleFragment(R.string.title_4, R.drawable.title_4_image_1, R.drawable.title_4_image_2, 0);
    }

    public void onClickButton5(View view) {
        loadTitleFragment(R.string.title_5, R.drawable.title_5_image_1, R.drawable.title_5_image_2, 0);
    }

    public void onClickButton6(View view) {
        loadTitleFragment(R.string.title_6, R.drawable.title_6_image_1, R.drawable.title_6_image_2, 0);
    }

    /**
     * A fresh fragment is built on each click. Its arguments are attached before the transaction,
     * so the fragment can read them in onCreateView.
     */
    private void loadTitleFragment(int titleId, int image1Id, int image2Id, int image3Id) {
        Fragment fragment = new TitlesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.BUNDLE_TITLE_ID_KEY, titleId);
        bundle.putInt(Constants.BUNDLE_IMAGE_1_ID, image1Id);
        bundle.putInt(Constants.BUNDLE_IMAGE_2_ID, image2Id);
        bundle.putInt(Constants.BUNDLE_IMAGE_3_ID, image3Id);
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in home_frame_layout, and the tag lets this
        // fragment be found later by Constants.TITLE_FRAGMENT.
        fragmentTransaction.replace(R.id.home_frame_layout, fragment, Constants.TITLE_FRAGMENT);
        // Without this entry, pressing back would leave the activity instead of popping the title
        // fragment.
        fragmentTransaction.addToBackStack(Constants.TITLE_FRAGMENT);
        fragmentTransaction.commit();
    }


}
