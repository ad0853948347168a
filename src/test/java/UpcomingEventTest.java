/*
 * Start with the device date at 2011-01-23, the day after the first-term exam (item 3): the
 * mid-year vacation (item 4) is the nearest event.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UpcomingEventTest
{
    @Test
    public void startAnnouncesTheNearestUpcomingEvent() throws Exception
    {
        Emulator.start("@2011-01-23 10:00:00");
        Emulator.assertAnnounced("أقرب مناسبة لتاريخ اليوم  : ", 4);
        assertEquals("\n (أمس)", Emulator.text(Emulator.fire("CMD_SHOW", 3), 2));
    }
}
