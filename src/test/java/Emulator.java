/*
 * Test helper: starts SchoolCalendar in MicroEmulator's headless host, in this JVM, at a given
 * device date, and drives it as the phone does: commands go to the MIDlet's commandAction on the
 * emulator's event thread, and the screen is read once the display has caught up.
 */
import static org.junit.Assert.assertEquals;

import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

final class Emulator
{
    static SchoolCalendar midlet;
    /** The MIDlet's event list. */
    static List list;
    /** The screen and the selected item right after start-up. */
    static Displayable started;
    static int selected;

    /**
     * Starts the MIDlet with the device clock at the libfaketime spec given ("@2011-01-21 10:00:00",
     * or "+0" for the real date) and returns once startApp has finished and its screen is shown.
     */
    static void start(String clock) throws Exception
    {
        FileWriter file = new FileWriter(System.getenv("FAKETIME_TIMESTAMP_FILE"));
        file.write(clock + "\n");
        file.close();
        // libfaketime reads the file again once its one-second cache has run out
        Thread.sleep(1500);
        Headless.main(new String[] { "--appclassloader", "system", "SchoolCalendar" });
        long end = System.currentTimeMillis() + 30000;
        while (!(MIDletBridge.getCurrentMIDlet() instanceof SchoolCalendar)
                || !((Boolean) field("isInitialized").get(MIDletBridge.getCurrentMIDlet())).booleanValue())
        {
            if (System.currentTimeMillis() > end)
            {
                throw new AssertionError("the MIDlet did not start");
            }
            Thread.sleep(50);
        }
        midlet = (SchoolCalendar) MIDletBridge.getCurrentMIDlet();
        list = (List) field("eventList").get(midlet);
        started = current();
        selected = list.getSelectedIndex();
    }

    /** Checks the start-up alert, the selection and the icons when item nearest is the nearest event. */
    static void assertAnnounced(String opening, int nearest) throws Exception
    {
        Alert alert = (Alert) started;
        assertEquals(Alert.FOREVER, alert.getTimeout());
        assertEquals(opening + "\n" + list.getString(nearest), alert.getString());
        assertEquals(nearest, selected);
        assertEquals(11, list.size());
        for (int i = 0; i < list.size(); i++)
        {
            assertEquals("item " + i, i < nearest ? "/X.PNG" : i == nearest ? "/A.PNG" : "/BOX.PNG", icon(i));
        }
    }

    /** The screen the phone shows, once every pending display change has taken effect. */
    static Displayable current() throws Exception
    {
        run(new Runnable()
        {
            public void run()
            {
            }
        });
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Fires one of the MIDlet's commands, by field name, from a screen and returns the next screen. */
    static Displayable fire(String command, final Displayable from) throws Exception
    {
        final Command chosen = command(command);
        run(new Runnable()
        {
            public void run()
            {
                midlet.commandAction(chosen, from);
            }
        });
        return current();
    }

    /** Selects item index of the list and fires the command from the list. */
    static Displayable fire(String command, int index) throws Exception
    {
        list.setSelectedIndex(index, true);
        return fire(command, list);
    }

    static Command command(String name) throws Exception
    {
        return name.equals("SELECT_COMMAND") ? List.SELECT_COMMAND : (Command) field(name).get(null);
    }

    /** The resource path of the icon an item shows, told apart by the placeholders' shades. */
    static String icon(int index) throws Exception
    {
        String[] names = { "/X.PNG", "/A.PNG", "/BOX.PNG" };
        for (int i = 0; i < names.length; i++)
        {
            if (pixel(Image.createImage(names[i])) == pixel(list.getImage(index)))
            {
                return names[i];
            }
        }
        return null;
    }

    /** The text of the form's item at index. */
    static String text(Displayable form, int index)
    {
        return ((StringItem) ((Form) form).get(index)).getText();
    }

    /** Runs a task on the emulator's event thread, as the phone runs commands, and waits for it. */
    private static void run(final Runnable task) throws Exception
    {
        final CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(midlet).callSerially(new Runnable()
        {
            public void run()
            {
                task.run();
                done.countDown();
            }
        });
        if (!done.await(10, TimeUnit.SECONDS))
        {
            throw new AssertionError("the event thread did not answer");
        }
    }

    private static int pixel(Image image)
    {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, 0, 0, 1, 1);
        return rgb[0];
    }

    private static Field field(String name) throws Exception
    {
        Field found = SchoolCalendar.class.getDeclaredField(name);
        found.setAccessible(true);
        return found;
    }
}
