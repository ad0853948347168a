/*
 * Start with the device date at 2011-01-22, the day of the first-term exam (item 3).
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TodayEventTest
{
    @Test
    public void startAnnouncesTodaysExam() throws Exception
    {
        Emulator.start("@2011-01-22 10:00:00");
        Emulator.assertAnnounced("اليوم الحالي هو   : ", 3);
        assertEquals("\n (اليوم الحالي)", Emulator.text(Emulator.fire("CMD_SHOW", Emulator.started), 2));
    }
}
