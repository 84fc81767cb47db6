package am.guide.dul;

import static org.robolectric.Shadows.shadowOf;

import am.guide.dul.view.HomeActivity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, with Robolectric as the app's host: {@code mvn test -Dtest=Launch [-Dbutton=N]} starts
 * HomeActivity, taps home button N if given, and draws the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String button = System.getProperty("button");
        if (button != null) {
            // An N with no matching image_button_N id gives no view, so the click throws.
            activity.findViewById(activity.getResources().getIdentifier("image_button_" + button, "id",
                    activity.getPackageName())).performClick();
        }
        // Twenty rounds of 100 ms give about two seconds in all; anything slower is missing from
        // the picture.
        for (int i = 0; i < 20; i++) { // Glide decodes off the main thread
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = activity.getWindow().getDecorView();
        // The decor view must already be laid out by setup(); a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
