/*
 * The device's real date, after the whole school year: every event has passed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the MIDlet once for the class, and the three tests then share its list and selection
 * through the static fields of Emulator.
 */
public class AllPassedTest
{
    @BeforeClass
    public static void start() throws Exception
    {
        Emulator.start("+0");
    }

    @Test
    public void startSelectsTheLastEventWithoutAlert() throws Exception
    {
        // There is no start-up alert, so the first screen is the list itself, with its last item,
        // index 10, selected.
        assertSame(Emulator.list, Emulator.started);
        assertEquals(11, Emulator.list.size());
        assertEquals(10, Emulator.selected);
        for (int i = 0; i < 11; i++)
        {
            assertEquals("/X.PNG", Emulator.icon(i));
        }
    }

    @Test
    public void nearestEventIsTheLast() throws Exception
    {
        // Item 2 is selected first, so the move to item 10 comes from the command.
        Emulator.fire("CMD_GOTO", 2);
        assertEquals(10, Emulator.list.getSelectedIndex());
    }

    @Test
    public void showCountsThePastDays() throws Exception
    {
        assertTrue(Emulator.text(Emulator.fire("CMD_SHOW", 10), 2).startsWith("\n عدد الأيام الماضية = "));
    }
}
