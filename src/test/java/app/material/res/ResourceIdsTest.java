/*
 * Walks every public field of IntegerIds by reflection and checks that each constant is an
 * "integer" resource whose entry name equals the field name. It then spot-checks one integer value
 * and a plural string formatted with quantity 3.
 */
package app.material.res;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void everyIdResolvesToTheResourceItNames() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Field field : IntegerIds.class.getFields()) {
            // getInt(null) reads a static field, so every public field of IntegerIds has to be a
            // static int.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertEquals("integer", resources.getResourceTypeName(id));
        }
        assertEquals(220, resources.getInteger(IntegerIds.abc_config_activityDefaultDur));
        assertEquals("3 new notifications", resources.getQuantityString(StringIds.mtrl_badge_content_description, 3, 3));
    }
}
