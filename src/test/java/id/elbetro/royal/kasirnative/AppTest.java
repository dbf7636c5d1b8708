/*
 * Robolectric tests that check the packaged app's label and theme primary colour, then walk every
 * generated resource id back to its type and entry name, and read a few concrete resource values.
 */
package id.elbetro.royal.kasirnative;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void startsWithLabelAndTheme() {
    assertEquals("kasirnative", app.getApplicationInfo().loadLabel(app.getPackageManager()));
    int[] primary = {android.R.attr.colorPrimary};
    assertEquals(0xff023c69, app.obtainStyledAttributes(app.getApplicationInfo().theme, primary).getColor(0, 0));
  }

  @Test
  public void idsReachTheirResources() throws Exception {
    Resources res = app.getResources();
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static ints, so no instance is needed to read them.
        int id = field.getInt(null);
        String name = res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
        // Dots in resource names become underscores in R field names, so the name is normalised
        // the same way before comparing it with the field name.
        assertEquals(type.getSimpleName() + "/" + field.getName(), name.replace('.', '_'));
      }
    }
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(1, res.getDrawable(R.drawable.assets_latara, null).getIntrinsicWidth());
    assertEquals(96832, res.openRawResource(R.raw.node_modules_expogooglefonts_manrope_400regular_manrope_400regular).readAllBytes().length);
  }
}
