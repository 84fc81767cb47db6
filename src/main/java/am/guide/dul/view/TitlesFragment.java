/*
 * Shows one topic's title and images from the arguments set by HomeActivity, and each time its
 * view is created it triggers the every-other-time interstitial from BaseFragment. onCreateView
 * finds the views first and then reads the bundle, so the fields are set before text and images
 * are applied.
 */
package am.guide.dul.view;

import am.guide.dul.R;
import am.guide.dul.conficurations.Constants;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

public class TitlesFragment extends BaseFragment {
    private TextView textTitle;
    private ImageView image1;
    private ImageView image2;
    private ImageView image3;
    private Activity mActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_titles, container, false);
        if (getActivity() != null) {
            mActivity = getActivity();
        }
        initView(view);
        // This must come after initView, because it writes into textTitle and the three image
        // fields.
        getBundleArguments();

        // load ad View
        loadAdView(mActivity);

        return view;
    }

    private void initView(View view) {
        textTitle = view.findViewById(R.id.title_text);
        image1 = view.findViewById(R.id.fragment_title_image_1);
        image2 = view.findViewById(R.id.fragment_title_image_2);
        image3 = view.findViewById(R.id.fragment_title_image_3);
    }

    private void getBundleArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 for a missing key; HomeActivity sets all four keys in
            // loadTitleFragment.
            int textId = bundle.getInt(Constants.BUNDLE_TITLE_ID_KEY);
            textTitle.setText(getString(textId));
            int image1Id = bundle.getInt(Constants.BUNDLE_IMAGE_1_ID);
            int image2Id = bundle.getInt(Constants.BUNDLE_IMAGE_2_ID);
            int image3Id = bundle.getInt(Constants.BUNDLE_IMAGE_3_ID);
            initImageLoader(image1Id, image2Id, image3Id);
        }
    }

    /**
     * A 0 ID, as sent for topics two to six, reaches Glide unchanged for image3.
     */
    private void initImageLoader(int image1Id, int image2Id, int image3Id) {
        Glide.with(this).load(image1Id).into(image1);
        Glide.with(this).load(image2Id).into(image2);
        Glide.with(this).load(image3Id).into(image3);
    }
}
