/*
 * Walks each nested class of the generated R by reflection and checks that every field's id maps
 * back to its type and name, that looking up that name returns the same id, and that the resource
 * loads in a way that fits its type. A second test reads four settings by name and checks their
 * values.
 */
package com.evnovan.ruplexityaiclient;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyFieldOfRIsAResourceOfItsTypeAndNameAtItsIdThatLoads() throws Exception {
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            String type = kind.getSimpleName();
            for (Field field : kind.getDeclaredFields()) {
                // The fields are static, so no instance is passed.
                int id = field.getInt(null);
                // Style field names have underscores where the resource name has dots, so
                // Theme_App_SplashScreen is checked as Theme.App.SplashScreen.
                String name = type.equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals(type, resources.getResourceTypeName(id));
                assertEquals(name, resources.getResourceEntryName(id));
                assertEquals(id, id(name, type));
                if (type.equals("drawable") || type.equals("mipmap")) {
                    // Each drawable and mipmap must load with an intrinsic width of exactly 1.
                    assertEquals(1, resources.getDrawable(id, null).getIntrinsicWidth());
                } else if (type.equals("raw")) {
                    resources.openRawResource(id).close();
                } else if (type.equals("style")) {
                    Resources.Theme theme = resources.newTheme();
                    theme.applyStyle(id, true);
                    TypedValue primary = new TypedValue();
                    // With resolveRefs true the lookup follows references to the final color, so
                    // every style must resolve colorPrimary to the colorPrimary color.
                    theme.resolveAttribute(android.R.attr.colorPrimary, primary, true);
                    assertEquals(resources.getColor(R.color.colorPrimary, null), primary.data);
                } else {
                    resources.getValue(id, new TypedValue(), true);
                }
            }
        }
    }

    @Test
    public void settingsReadByNamePointAtThisMachine() {
        assertEquals("localhost", resources.getString(id("react_native_dev_server_ip", "string")));
        assertEquals(8081, resources.getInteger(id("react_native_dev_server_port", "integer")));
        assertEquals("contain", resources.getString(id("expo_splash_screen_resize_mode", "string")));
        assertEquals("automatic", resources.getString(id("expo_system_ui_user_interface_style", "string")));
    }

    /**
     * getIdentifier returns 0 when nothing matches, which fails the id check above or makes the
     * reads in the settings test throw.
     */
    private int id(String name, String type) {
        return resources.getIdentifier(name, type, context.getPackageName());
    }
}
