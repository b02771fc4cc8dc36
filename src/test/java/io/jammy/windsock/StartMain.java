/*
 * A single JUnit test drives the run. It polls for up to 150 rounds until the loading overlay is
 * gone, walks the window's view tree for texts, and reads each marker's MetarSummary tag. It then
 * draws the decor view into a bitmap the size of the window. The config fixes a 411×731 dp hdpi
 * screen and native graphics, so the drawing produces real pixels.
 */
package io.jammy.windsock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

import io.jammy.windsock.pojo.metar.MetarSummary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start on these machines (build/start.sh, not a test): MainActivity in Robolectric against the METAR data server
 * on this machine; prints the screen's texts and the map's markers, and saves the window as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-hdpi")
public class StartMain {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MapFragment map = (MapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_map_content);
        // Up to 150 rounds of a 100 ms sleep and a main-looper idle, roughly 15 s; unlike the
        // tests, it carries on even if the overlay never hides.
        for (int i = 0; i < 150 && map.getBinding().loadingLayout.getVisibility() != View.GONE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        View window = activity.getWindow().getDecorView();
        printTexts(window);
        for (Marker marker : map.getStationMarkers().values()) {
            // A null tag is printed as no answer instead of a category.
            MetarSummary summary = (MetarSummary) marker.getTag();
            System.out.println("Marker " + marker.getTitle() + " at " + marker.getPosition().latitude + ", "
                    + marker.getPosition().longitude + ": " + (summary == null ? "no answer" : summary.getFlightCategory()));
        }
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored; FileOutputStream needs the target
            // directory to exist already.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the window: target/screen.png");
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped along with all its children, even visible ones.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
