/*
 * The jobs of the MIDlet with the device date at 2011-01-21, the day before the first-term exam
 * (item 3): items 0-2 have passed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the MIDlet once at a fixed device date and drives each of its commands, with all tests
 * sharing one list through the static fields of Emulator. JUnit sets no order among the tests, so
 * each test selects the items it needs before it fires a command. Each test that sets a mark takes
 * it off again before it ends.
 */
public class SchoolYearTest
{
    @BeforeClass
    public static void start() throws Exception
    {
        Emulator.start("@2011-01-21 10:00:00");
    }

    @Test
    public void startAnnouncesTomorrowsExamOnce() throws Exception
    {
        Emulator.assertAnnounced("يوم غد هو  : ", 3);
        // A pause followed by a second startApp must not add the events again, so the list keeps
        // its 11 items.
        Emulator.midlet.pauseApp();
        Emulator.midlet.startApp();
        assertEquals(11, Emulator.list.size());
        Emulator.list.setSelectedIndex(3, true);
        // The show command is fired from the start-up alert, with item 3 selected.
        assertEquals("\n (غدا)", Emulator.text(Emulator.fire("CMD_SHOW", Emulator.started), 2));
    }

    @Test
    public void showCountsTheDaysLeftWithoutToday() throws Exception
    {
        // The select command opens the detail form: an image, then the event's date lines, then
        // the counts.
        Form form = (Form) Emulator.fire("SELECT_COMMAND", 5);
        assertTrue(form.get(0) instanceof ImageItem);
        assertEquals(" الدراسة للفصل الثاني : \n السبت\n 1432/3/9هـ\n 2011/2/12م", Emulator.text(form, 1));
        // From 2011-01-21 to 2011-02-12 is 22 days, and leaving today out gives 21, which is
        // exactly 3 weeks, so no remainder line follows.
        assertEquals("\n عدد الأيام المتبقية = 21\n عدد الأسابيع المتبقية = 3", Emulator.text(form, 2));
        // 11 days make 1 week with 4 days over, so here a remainder line is added.
        assertEquals("\n عدد الأيام المتبقية = 11\n عدد الأسابيع المتبقية = 1\n  .  .  .  .  و4 أيام/يوم",
                Emulator.text(Emulator.fire("CMD_SHOW", 4), 2));
    }

    @Test
    public void backKeepsTheSelectionAndIcons() throws Exception
    {
        Displayable form = Emulator.fire("CMD_SHOW", 7);
        // Back returns the same list object, and the selection and the icons stay as they were.
        assertSame(Emulator.list, Emulator.fire("CMD_BACK", form));
        assertEquals(7, Emulator.list.getSelectedIndex());
        assertEquals("/X.PNG", Emulator.icon(2));
        assertEquals("/A.PNG", Emulator.icon(3));
        assertEquals("/BOX.PNG", Emulator.icon(7));
    }

    @Test
    public void nearestEventSelectsTheExamAgain() throws Exception
    {
        // Item 8 is selected first, so the return to item 3 comes from the date and not from the
        // selection.
        Emulator.fire("CMD_GOTO", 8);
        assertEquals(3, Emulator.list.getSelectedIndex());
    }

    @Test
    public void markMovesAndComesOff() throws Exception
    {
        String plain2 = Emulator.list.getString(2);
        String plain5 = Emulator.list.getString(5);
        Emulator.fire("CMD_SELECTSIGN", 2);
        assertEquals("»" + plain2, Emulator.list.getString(2));
        // Only one item holds the mark, so marking item 5 takes the prefix off item 2.
        Emulator.fire("CMD_SELECTSIGN", 5);
        assertEquals(plain2, Emulator.list.getString(2));
        assertEquals("»" + plain5, Emulator.list.getString(5));
        assertEquals("/X.PNG", Emulator.icon(2));
        assertEquals(5, Emulator.list.getSelectedIndex());
        // Marking the marked item again takes the mark off, and its icon shows the upcoming state
        // again.
        Emulator.fire("CMD_SELECTSIGN", 5);
        assertEquals(plain5, Emulator.list.getString(5));
        assertEquals("/BOX.PNG", Emulator.icon(5));
    }

    @Test
    public void countNeedsTwoEventsAndLeavesOutVacationDays() throws Exception
    {
        // With no item marked, count shows a warning alert instead of a form.
        Alert warning = (Alert) Emulator.fire("CMD_COUNTDATE", 1);
        assertEquals(AlertType.WARNING, warning.getType());
        assertEquals("لا يوجد أي تحديد", warning.getString());
        Emulator.fire("CMD_SELECTSIGN", 0);
        // Counting from the marked item to itself is refused.
        assertEquals("عفوا... انتقل إلى مناسبة أخرى .", ((Alert) Emulator.fire("CMD_COUNTDATE", 0)).getString());
        // The count runs from the marked item to the selected one: 45 days make 6 weeks with 3
        // over.
        assertEquals(" من : »الدراسة للفصل الأول\n إلى : إجازة عيد الأضحى\n عدد الأيام = 45\n عدد الأسابيع = 6"
                + "\n  .  .  .  .  و3 أيام/يوم", Emulator.text(Emulator.fire("CMD_COUNTDATE", 1), 0));
        Emulator.fire("CMD_SELECTSIGN", 6);
        // The mark moves to item 6, and the count then runs from item 6 to the selected item 4.
        assertTrue(Emulator.text(Emulator.fire("CMD_COUNTDATE", 4), 0).contains("\n عدد الأيام = 61\n"));
        Emulator.fire("CMD_SELECTSIGN", 6);
    }

    @Test
    public void informationShowsTheYearsFigures() throws Exception
    {
        Displayable form = Emulator.fire("CMD_INFO", Emulator.list);
        assertEquals("معلومات التقويم", form.getTitle());
        assertTrue(Emulator.text(form, 0).contains("= 178 يوما"));
        // Each information screen returns the same list on back.
        assertSame(Emulator.list, Emulator.fire("CMD_BACK", form));
    }

    @Test
    public void helpExplainsTheCommands() throws Exception
    {
        Displayable form = Emulator.fire("CMD_HELP", Emulator.list);
        assertEquals("تعليمات", form.getTitle());
        assertTrue(Emulator.text(form, 0).contains("احسب بين التحديد والحالي :"));
        assertSame(Emulator.list, Emulator.fire("CMD_BACK", form));
    }

    @Test
    public void aboutNamesTheVersion() throws Exception
    {
        Displayable form = Emulator.fire("CMD_ABOUT", Emulator.list);
        assertTrue(Emulator.text(form, 0).contains("الإصدار 1.31.0"));
        assertSame(Emulator.list, Emulator.fire("CMD_BACK", form));
    }
}
