/*
 * Starts the list screen under Robolectric with native graphics and writes a PNG of its window.
 * provideBillingService has to run before the activity is built, because onCreate binds the
 * billing intent, and ListScreenTest calls it for the same reason.
 */
package com.tallelio.remotedesktop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.android.vending.billing.InAppBillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in Robolectric, its host here: the billing stand-in is registered for the
 * billing intent as a device would provide it, the launcher activity runs, and what its window
 * shows is saved to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

  /** Registers the billing stand-in for the intent the app binds, as the device would. */
  static void provideBillingService() {
    Application app = RuntimeEnvironment.getApplication();
    // Robolectric then answers bindService for this intent with the given component and binder, so
    // the binding connects with no store app installed.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        RemoteDesktopActivity.billingIntent(),
        new ComponentName("com.android.vending", InAppBillingService.class.getName()),
        new InAppBillingService());
  }

  @Test
  public void start() throws Exception {
    provideBillingService();
    RemoteDesktopActivity activity =
        Robolectric.buildActivity(RemoteDesktopActivity.class).setup().get();
    // Four seconds of main-looper time run past the three-second search delay posted in onCreate,
    // so the captured screen is the one after searching ends.
    ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
    View root = activity.getWindow().getDecorView();
    // setup() has laid out the decor view, so its size is the window's. A zero width or height
    // would make createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      // PNG is lossless, so the quality value has no effect. The target directory must already
      // exist, or FileOutputStream throws.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
