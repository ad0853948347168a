/*
 * Exit, in a JVM of its own: the MIDlet cannot be used after it.
 */
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
{
    @Test
    public void exitEndsTheMidlet() throws Exception
    {
        Emulator.start("+0");
        assertNotNull(MIDletBridge.getMIDletContext(Emulator.midlet));
        Emulator.midlet.commandAction(Emulator.command("EXIT_COMMAND"), Emulator.list);
        assertNull(MIDletBridge.getMIDletContext(Emulator.midlet));
    }
}
