/*
 * Shows a fixed school-year calendar as an implicit list of events, with parallel arrays holding
 * each event's weekday label, Hijri date string, Gregorian day, month and year, and a type code,
 * all indexed the same way as the list items. On first start the list is filled and every event is
 * compared with the device date: passed events are marked, the nearest event is picked and an
 * alert announces it. commandAction then handles every command: showing one event with a day count
 * from today, jumping back to the nearest event, marking an event, and counting days between the
 * marked event and the selected one. The nearest-event index from startApp and the marked-event
 * fields are shared by all of these, and together they decide which icon each item shows.
 */
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * Acts as both the MIDlet and the listener for every screen it creates, so all commands from the
 * list, the alert and the forms arrive in one commandAction.
 */
public class SchoolCalendar extends MIDlet implements CommandListener
{
    //Menus, forms and alerts
    private List eventList;
    /**
     * Index of the event nearest to today, fixed once in startApp. Items before it count as passed
     * and items after it as upcoming. It equals MnasbhCount when every event has passed, which is
     * one past the last list item.
     */
    private int curr_pos_mnasbh;
    /**
     * Index of the marked list item, or -1 when nothing is marked. CMD_COUNTDATE refuses to run
     * while this is negative.
     */
    private int curr_pos_sign ;
    /**
     * Sizes every parallel array and bounds the startApp loop, so it must equal the number of
     * items appended to the list, which is 11.
     */
    private int MnasbhCount = 11 ;
    /**
     * Guards startApp, which the platform may call again after a pause, so the list is not
     * appended to twice.
     */
    private boolean isInitialized;
    private static final int DEFAULT_COMMAND_PRIORITY = 1;
    //List of commands
    private static final Command CMD_BACK ;
    private static final Command CMD_SHOW ;
    private static final Command CMD_GOTO ;
    private static final Command CMD_SELECTSIGN ;
    private static final Command CMD_COUNTDATE ;
    private static final Command CMD_INFO ;
    private static final Command CMD_HELP ;
    private static final Command CMD_ABOUT ;
    private static final Command EXIT_COMMAND;
    private int[] day;
    private int[] month;
    private int[] year;
    private int[] MonasbhType;
    private String[] DayName;
    private String[] DateHijri;
    /**
     * Label of the marked item as it was before the marker character was prefixed, kept so
     * unmarking can restore the plain text.
     */
    private String str_curr_pos;
    /**
     * Icon path the marked item would have had unmarked, used to restore it when the mark moves to
     * another item.
     */
    private String str_img_cur_pos;
    
    /**
     * Commands are built once and shared by all screens, so commandAction can identify them by
     * reference equality.
     */
    static
    {
        // BACK, SCREEN and EXIT types let the device choose where to place each command; all of
        // them use the same priority.
        CMD_BACK = new Command("رجوع", Command.BACK, DEFAULT_COMMAND_PRIORITY);
        CMD_SHOW = new Command("عرض", Command.SCREEN, DEFAULT_COMMAND_PRIORITY);
        CMD_GOTO = new Command("أقرب مناسبة لليوم", Command.SCREEN, DEFAULT_COMMAND_PRIORITY);
        CMD_SELECTSIGN = new Command("تحديد/عدم تحديد", Command.SCREEN, DEFAULT_COMMAND_PRIORITY);
        CMD_COUNTDATE = new Command("احسب بين التحديد والحالي", Command.SCREEN, DEFAULT_COMMAND_PRIORITY);
        CMD_INFO = new Command("معلومات التقويم", Command.SCREEN, DEFAULT_COMMAND_PRIORITY);
        CMD_HELP = new Command("تعليمات", Command.SCREEN, DEFAULT_COMMAND_PRIORITY);
        CMD_ABOUT = new Command("حول البرنامج", Command.SCREEN, DEFAULT_COMMAND_PRIORITY);
        EXIT_COMMAND = new Command("خروج", Command.EXIT, DEFAULT_COMMAND_PRIORITY);
    }
    /**
     * Only allocates the arrays and sets empty state; the content is filled in startApp, because
     * the list cannot be shown before the MIDlet starts.
     */
    public SchoolCalendar() 
    {
        this.isInitialized = false;
        // IMPLICIT makes a selection fire List.SELECT_COMMAND, which commandAction handles the
        // same way as CMD_SHOW.
        this.eventList = new List(" التقويم الدراسي 32/31",List.IMPLICIT);
        this.DayName =           new String[this.MnasbhCount];
        this.DateHijri =         new String[this.MnasbhCount];
        this.day =               new int[this.MnasbhCount];
        this.month =             new int[this.MnasbhCount];
        this.year =              new int[this.MnasbhCount];
        this.MonasbhType =       new int[this.MnasbhCount];
        this.curr_pos_mnasbh = 0;
        // -1 means no item is marked yet.
        this.curr_pos_sign = -1;
        this.str_curr_pos = "";
        this.str_img_cur_pos = "";
    }
    
    public void startApp()
    {
        if(!this.isInitialized)
        {
           Image img ;
            //Source images
            try
            {
                // Every item starts with the empty-box icon, the same one commandAction uses for
                // upcoming events. The loop below swaps it for passed and current events.
                img = Image.createImage("/BOX.PNG");
		eventList.append("الدراسة للفصل الأول",img);
                eventList.append("إجازة عيد الأضحى",img);
                eventList.append("الدراسة بعد إجازة عيد الأضحى",img);
                eventList.append("اختبار الفصل الأول",img);
                eventList.append("إجازة منتصف العام",img);
                eventList.append("الدراسة للفصل الثاني",img);
                eventList.append("إجازة منتصف الفصل الثاني",img);
                eventList.append("الدراسة بعد إجازة منتصف الفصل الثاني",img);
                eventList.append("اختبار الفصل الثاني",img);
                eventList.append("إجازة نهاية العام(طلاب)",img);
                eventList.append("العام الدراسي 1432 / 1433هـ",img);
            }
            catch(IOException exp)
            {  }
		
                // Entry k in each array below describes list item k, so the order here must match
                // the append order above.
                this.DayName[0] = "السبت";
                this.DayName[1] = "نهاية دوام الأربعاء";
                this.DayName[2] = "الأثنين";
		this.DayName[3] = "السبت";
                this.DayName[4] = "نهاية دوام الأربعاء";
                this.DayName[5] = "السبت";
		this.DayName[6] = "نهاية دوام الأربعاء";
                this.DayName[7] = "السبت";
                this.DayName[8] = "السبت";
                this.DayName[9] = "نهاية دوام الأربعاء";
                this.DayName[10] = "السبت";

				
                this.DateHijri[0] = "1431/10/16هـ";
                this.DateHijri[1] = "1431/12/4هـ";
                this.DateHijri[2] = "1431/12/16هـ";
		this.DateHijri[3] = "1432/2/18هـ";
                this.DateHijri[4] = "1432/2/29هـ";
                this.DateHijri[5] = "1432/3/9هـ";
		this.DateHijri[6] = "1432/5/2هـ";
                this.DateHijri[7] = "1432/5/12هـ";
                this.DateHijri[8] = "1432/7/9هـ";
                this.DateHijri[9] = "1432/7/20هـ";
                this.DateHijri[10] = "1432/10/12هـ";

                // Gregorian dates of the events
                this.day[0] = 25;
                this.day[1] = 10;
                this.day[2] = 22;
		this.day[3] = 22;
                this.day[4] = 2;
                this.day[5] = 12;
		this.day[6] = 6;
                this.day[7] = 16;
                this.day[8] = 11;
                this.day[9] = 22;
                this.day[10] = 10;
                
		// Months are 1-based here. Every place that feeds them to Calendar.MONTH subtracts 1,
		// because that field is zero-based.
		this.month[0] = 9;
                this.month[1] = 11;
                this.month[2] = 11;
		this.month[3] = 1;
                this.month[4] = 2;
                this.month[5] = 2;
		this.month[6] = 4;
                this.month[7] = 4;
                this.month[8] = 6;
                this.month[9] = 6;
                this.month[10] = 9;
                
		this.year[0] = 2010;
                this.year[1] = 2010;
                this.year[2] = 2010;
		this.year[3] = 2011;
                this.year[4] = 2011;
                this.year[5] = 2011;
		this.year[6] = 2011;
                this.year[7] = 2011;
                this.year[8] = 2011;
                this.year[9] = 2011;
                this.year[10] = 2011;
                /*0=دراسة------1=اختبار------2=إجازة*/
                this.MonasbhType[0] = 0;
                // COUNTDATE reads only type 2, taking one day off the count for each end of the
                // range that has this type.
                this.MonasbhType[1] = 2;
                this.MonasbhType[2] = 0;
		this.MonasbhType[3] = 1;
                this.MonasbhType[4] = 2;
                this.MonasbhType[5] = 0;
		this.MonasbhType[6] = 2;
                this.MonasbhType[7] = 0;
                this.MonasbhType[8] = 1;
                this.MonasbhType[9] = 2;
                this.MonasbhType[10] = 0;
                // The same listener receives commands from this list, the start-up alert and every
                // form.
                this.eventList.addCommand(this.EXIT_COMMAND);
                this.eventList.addCommand(this.CMD_SHOW);
                this.eventList.addCommand(this.CMD_GOTO);
                this.eventList.addCommand(this.CMD_SELECTSIGN);
                this.eventList.addCommand(this.CMD_COUNTDATE);
                this.eventList.addCommand(this.CMD_INFO);
                this.eventList.addCommand(this.CMD_HELP);
                this.eventList.addCommand(this.CMD_ABOUT);
                this.eventList.setCommandListener(this);
                Display.getDisplay(this).setCurrent(this.eventList);
        
                // Both calendars start at the current instant. Only year, month and day are
                // overwritten on the event calendar, so its time of day stays the same as today's.
                Calendar Today_Calendar = Calendar.getInstance();  
                Calendar monasbh_Calendar = Calendar.getInstance();  
                Date today,NextDate;  
            
                String tt = "";
                int  kk=0 , tyear,tmonth,tday ;
                int ddate,mmonth,yyear ;
                // Walks events in array order, which is chronological, and stops at the first one
                // that is today, tomorrow or still ahead. Every event skipped over gets the passed
                // icon.
                for (kk=0;kk<this.MnasbhCount;kk++)
                {
                        monasbh_Calendar.set(Calendar.YEAR,this.year[kk]);  
                        // Subtracting 1 converts the stored 1-based month to Calendar's zero-based
                        // month. For example, stored 9 becomes 8.
                        monasbh_Calendar.set(Calendar.MONTH,this.month[kk]-1);  
                        monasbh_Calendar.set(Calendar.DAY_OF_MONTH,this.day[kk]);  
                        NextDate = monasbh_Calendar.getTime(); 
                         today = Today_Calendar.getTime();  
                         tyear = Today_Calendar.get(Calendar.YEAR);// يعيد التاريخ بالسنه في السستم بالميلادي
                         tmonth = Today_Calendar.get(Calendar.MONTH);// يعيد التاريخ بالشهر في السستم بالميلادي
            	         tday = Today_Calendar.get(Calendar.DAY_OF_MONTH);
                        // Reading the fields back from the calendar gives normalised values, so
                        // they compare directly with today's zero-based month.
                        ddate = monasbh_Calendar.get(Calendar.DAY_OF_MONTH);
                        mmonth = monasbh_Calendar.get(Calendar.MONTH);
                        yyear = monasbh_Calendar.get(Calendar.YEAR); 
                
                  // An event dated today ends the search with the today prefix for the alert.
                  if( yyear==tyear && mmonth == tmonth &&
                    ddate == tday)
                    {
                        // tt becomes the alert's first line and depends on which of the three
                        // cases stopped the loop.
                        tt = "اليوم الحالي هو   : ";
                        break ;
                    }
                else  if( yyear==tyear && mmonth == tmonth &&
                    (ddate - tday) == 1 )
                    {
                        tt = "يوم غد هو  : ";
                        break ;
                    }
                    else if(today.getTime() < NextDate.getTime()) // لو الوقت الحالى اقل من وقت المناسبه نعلم المستخدم
                    {
                        // Any later event that is neither today nor tomorrow is the nearest
                        // upcoming one. Because the loop runs in date order, the first such event
                        // wins.
                        tt = "أقرب مناسبة لتاريخ اليوم  : ";
                        break ;
                    }
                    else
                    {
                    try
                    {
                        // Reached only for events already in the past, which get the passed icon.
                        Image img1 = Image.createImage("/X.PNG");
                        this.eventList.set(kk,this.eventList.getString(kk),img1);
                    }
                    catch(IOException exp)
                    {   }
                    }
                }
        
                // kk reaches MnasbhCount only when the loop never broke, meaning every event is in
                // the past. In that case no alert is shown.
                if(kk == this.MnasbhCount)
                {
                   // جميع المناسبات انتهت
                   this.curr_pos_mnasbh = kk ;
                   // Selects the last item, because kk is one past the end here. For example, with
                   // 11 events kk is 11 and item 10 is selected.
                   this.eventList.setSelectedIndex(kk-1,true);
                   this.isInitialized = true;
		    return ;
                }
            else
                {
                    this.eventList.setSelectedIndex(kk,true);
        try
        {
            // The nearest event gets the current-event icon, matching the icon commandAction picks
            // when an index equals curr_pos_mnasbh.
            Image img1 = Image.createImage("/A.PNG");
            this.eventList.set(kk,this.eventList.getString(kk),img1);
        }
            
        catch(IOException exp)
        {   }
                this.curr_pos_mnasbh = kk ;
            
                this.eventList.setSelectedIndex(kk,true);
                // Announces the nearest event on start, joining the case prefix and the item's
                // label.
                Alert alert = new Alert( "التقويم الدراسي 32/31" );
                // FOREVER, together with the added CMD_SHOW, keeps the alert up until the user
                // picks Show. Show then opens the detail form for the selected item through
                // commandAction.
                alert.setTimeout(Alert.FOREVER);
                alert.setType(AlertType.WARNING);
                alert.setString(tt+"\n" + this.eventList.getString(kk));
                alert.addCommand(this.CMD_SHOW);
                alert.setCommandListener(this);
                Display.getDisplay(this).setCurrent(alert);
                
                // Set only after the alert is shown; the all-past branch sets it separately before
                // returning.
                this.isInitialized = true;
            }
        }
     }
     
    /**
     * Nothing is released on pause, so a resumed startApp skips setup because isInitialized is
     * already true.
     */
    public void pauseApp() 
    {  }
    
    public void destroyApp(boolean unconditional) 
    {  }
    
    /**
     * Each command is tested in its own if statement rather than an else chain. The commands are
     * distinct objects, so only one branch matches.
     */
    public void commandAction(Command command, Displayable displayable) 
    {
        if(command == EXIT_COMMAND)
        {
            destroyApp(false);
            notifyDestroyed();  
        }
        // List.SELECT_COMMAND arrives when the user selects an item in the implicit list, so it
        // opens the same detail form as CMD_SHOW.
        if( command ==  this.CMD_SHOW || command == List.SELECT_COMMAND)
        {
            // The details always use the list's current selection, even when the Show command came
            // from the start-up alert.
            int Index_tmp = this.eventList.getSelectedIndex();// عرض بيانات المناسبة
            String str_tmp = this.eventList.getString(Index_tmp);
            Form fom = new Form("التقويم الدراسي 32/31");
            String str_img = "";
                    // Same icon rule as startApp: the nearest event, earlier ones as passed, later
                    // ones as upcoming. When all events have passed, curr_pos_mnasbh is past the
                    // end, so every index gets the passed icon.
                    if(Index_tmp == this.curr_pos_mnasbh )
                        str_img = "/A.PNG";
                    if(Index_tmp < this.curr_pos_mnasbh )
                        str_img = "/X.PNG";
                    if(Index_tmp > this.curr_pos_mnasbh )
                        str_img = "/BOX.PNG";
            
            Image aImage = null ;
            try
            {
                aImage = Image.createImage(str_img);
              
                fom.append(aImage);
            }
            catch(IOException exp)
            {  }
        // The text block holds the item label, weekday label, Hijri string and the Gregorian date
        // written as year/month/day with the stored 1-based month.
        String cc = " "+str_tmp +" : \n" ;
        cc += " "+this.DayName[Index_tmp] +"\n" ;
        cc += " "+this.DateHijri[Index_tmp] +"\n" ;
        cc += " "+this.year[Index_tmp]+"/"+this.month[Index_tmp]+"/"+this.day[Index_tmp]+"م";
        fom.append(cc);
        // Appends the relative day count from today, worked out by GetDateMonasbh.
        fom.append(this.GetDateMonasbh(Index_tmp));
        fom.addCommand(this.CMD_BACK);
        fom.setCommandListener(this);
        Display.getDisplay(this).setCurrent(fom);
		
        }
        
        // Every form returns to the event list; the list keeps its selection and icons.
        if(command == this.CMD_BACK)
        {
                Display.getDisplay(this).setCurrent(this.eventList);
        }
        
        if(command == this.CMD_GOTO )// اذهب للمناسبة
        {
            // when every event has passed, curr_pos_mnasbh points one past the last item
            this.eventList.setSelectedIndex(Math.min(this.curr_pos_mnasbh, this.eventList.size() - 1),true);
        }
        // Toggles the mark. The same item unmarks it; another item moves the mark there; with no
        // mark, the selected item becomes marked.
        if(command == this.CMD_SELECTSIGN )// تحديد مناسبة
        {
            // The icon is computed for the selected index using the same rule as the detail form.
            int  Index_tmp = this.eventList.getSelectedIndex() ;
            String str_img = "" ;
            if(Index_tmp == this.curr_pos_mnasbh )
                        str_img = "/A.PNG";
                    if(Index_tmp < this.curr_pos_mnasbh )
                        str_img = "/X.PNG";
                    if(Index_tmp > this.curr_pos_mnasbh )
                        str_img = "/BOX.PNG";
                    
            if(this.curr_pos_sign >= 0)
              {
                // Selecting the already-marked item restores its stored plain label, which removes
                // the prefix character.
                if(this.curr_pos_sign == Index_tmp )
                {
                    try
                    {
                        Image img123 = Image.createImage(str_img);
                        this.eventList.set( this.curr_pos_sign ,
                                                this.str_curr_pos,
                                                img123);
                    }
                    catch(IOException exp)
                    {    }
                    // Resets all three mark fields together so CMD_COUNTDATE sees no mark.
                    this.curr_pos_sign = -1;
                    this.str_curr_pos = "";
                    this.str_img_cur_pos = "";
                }
                else
                {
                    // عدم التحديد لسابق//
                    // تحديد مناسبة لاحقة
                    //إعادة صوره القديم
                     try
                    {
                        // Restores the previously marked item with the plain label and icon saved
                        // when it was marked, before the mark moves.
                        Image img123 = Image.createImage(this.str_img_cur_pos);
                        this.eventList.set( this.curr_pos_sign ,
                                                this.str_curr_pos,
                                                img123);
                    }
                    catch(IOException exp)
                    {    }
                    this.curr_pos_sign = Index_tmp ;
                    // Reads the new item's label before it is prefixed, so this string is the one
                    // unmarking restores later.
                    this.str_curr_pos = this.eventList.getString( this.curr_pos_sign) ;
                    this.str_img_cur_pos = str_img ;
                    //وضع الصورة الجديدة
                     try
                    {
                        Image img123 = Image.createImage(str_img);
                        // the selected event is marked with a leading '»'
                        this.eventList.set( Index_tmp ,
                                                (char)187 + this.eventList.getString( Index_tmp),
                                                img123);
                    }
                    catch(IOException exp)
                    {    }
                    
                }
              }
           else
           {
                    // First mark: the plain label and icon are saved before the prefixed text
                    // replaces the item.
                    this.curr_pos_sign = Index_tmp ;
                    this.str_curr_pos = this.eventList.getString( this.curr_pos_sign) ;
                    this.str_img_cur_pos = str_img ;
                     try
                    {
                        Image img123 = Image.createImage(str_img);
                        this.eventList.set( Index_tmp ,
                                                (char)187 + this.eventList.getString( Index_tmp),
                                                img123);
                    }
                    catch(IOException exp)
                    {    }
           }
            // List.set may move the selection, so the selection is put back on the item just
            // toggled.
            this.eventList.setSelectedIndex(Index_tmp,true);
        }
        
         // Needs a marked item and a different selected item. Each failure shows a warning alert
         // with the default timeout; after it is dismissed, Display returns to the list.
         if(command == this.CMD_COUNTDATE)
        {
            if(this.curr_pos_sign < 0 )
                {
                    Alert alert = new Alert( "التقويم الدراسي 32/31" );
                    alert.setType(AlertType.WARNING);
                    alert.setString("لا يوجد أي تحديد");
                    Display.getDisplay(this).setCurrent(alert);
                   return ;
                }
                if(this.curr_pos_sign == this.eventList.getSelectedIndex() )
                {
                    Alert alert = new Alert( "التقويم الدراسي 32/31" );
                    alert.setType(AlertType.WARNING);
                    alert.setString("عفوا... انتقل إلى مناسبة أخرى .");
                    Display.getDisplay(this).setCurrent(alert);
                   return ;
                }
            int Index1 = this.eventList.getSelectedIndex();
            String str_tmp = "";
            Form fom = new Form("التقويم الدراسي 32/31");
            // The smaller index goes first so COUNTDATE subtracts the earlier date from the later
            // one, given the events are stored in date order.
            if(Index1 < this.curr_pos_sign )
                    str_tmp = this.COUNTDATE(Index1,this.curr_pos_sign);
            else
                str_tmp = this.COUNTDATE(this.curr_pos_sign,Index1);
        fom.append(str_tmp);
        fom.addCommand(this.CMD_BACK);
        fom.setCommandListener(this);
        Display.getDisplay(this).setCurrent(fom);
        }
        
        // Static figures for the calendar as a whole; nothing here is computed from the arrays.
        if(command ==  this.CMD_INFO)
        {
            Form fom = new Form("معلومات التقويم");
            
           String strInfo = "عدد أسابيع الدراسة للفصل الأول = 18 أسبوعا ويومان : تشمل أسابيع الدراسة وأسابيع الاختبارات." ;
                strInfo += "\n"+"عدد أسابيع الدراسة للفصل الثاني = 18 أسبوعا : تشمل أسابيع الدراسة وأسابيع الاختبارات." ;
                strInfo += "\n"+"عدد أيام الدراسة الفعلية للفصلين = 178 يوما : تشمل أيام الدراسة وأيام الاختبارات." ;
                strInfo += "\n"+"عدد الإجازات أثناء العام الدراسي = 3 إجازات ." ;
                strInfo += "\n"+"عدد أيام إجازة عيد الأضحى = 11 يوما." ;
                strInfo += "\n"+"عدد أيام إجازة منتصف العام = 9 أيام." ;
                strInfo += "\n"+"عدد أيام إجازة منتصف الفصل الثاني = 9 أيام." ;
        fom.append(strInfo);
        fom.addCommand(this.CMD_BACK);
        fom.setCommandListener(this);
        Display.getDisplay(this).setCurrent(fom);
        }
        
         // Fixed help text describing the icons and commands; it returns to the list through
         // CMD_BACK.
         if(command ==  this.CMD_HELP)
        {
            Form fom = new Form("تعليمات");
            
           String strInfo = "  برنامج التقويم الدراسي لعرض مناسبات التقويم الدراسي وتواريخها الهجرية والميلادية." ;
                strInfo += "\n"+"ينتقل البرنامج إلى أقرب مناسبة لتاريخ اليوم مع وضع × على المناسبة المنتهية" ;
                strInfo += " ومربعات متداخلة لأقرب مناسبة لتاريخ اليوم ومربعات فارغة للمناسبات القادمة." ;
                strInfo += "\n"+"" ;
                strInfo += "\n"+"الخيارات:" ;
                strInfo += "\n"+" عرض : لعرض تواريخ المناسبة لعنصر القائمة الحالي مع عرض عدد الأيام والأسابيع المتبقية أو الماضية." ;
                strInfo += " لا يحسب البرنامج اليوم الحالى ضمن العدد." ;
                strInfo += "\n"+"أقرب مناسبة لليوم : ينتقل إلى أقرب مناسبة لتاريخ اليوم." ;
                strInfo += "\n"+"تحديد : لتحديد أو إلغاء تحديد العنصر الحالي في قائمة المناسبات." ;
                strInfo += "\n"+"احسب بين التحديد والحالي : يعرض عدد الأيام والأسابيع بين المناسبة المحددة والعنصر الحالي." ;
                strInfo += "\n"+"إذا كانت إحدى المناسبتين إجازة يحسب البرنامج من اليوم الفعلي للإجازة." ;
                strInfo += "\n"+"ملاحظة : عدد الأيام والأسابيع هي وحدة زمن وليست دراسية." ;
       
        fom.append(strInfo);
        fom.addCommand(this.CMD_BACK);
        fom.setCommandListener(this);
        Display.getDisplay(this).setCurrent(fom);
         }
        
         // Fixed text on a form with only CMD_BACK.
         if(command ==  this.CMD_ABOUT)
        {
            String strInfo = " جميع الحقوق محفوظة ";
            strInfo += "\n"+" الإصدار 1.31.0  1431-2010 " ;
                strInfo += "\n\n"+"شكرا لك لاختيارك هذا البرنامج." ;
                strInfo += "\n\n"+" للانضمام إلى فريق التقويم الدراسي أرسل ملاحظاتك واقتراحاتك إلى :";
                strInfo += "\n"+"feedback@school-calendar.example";
                strInfo += "\n"+"للحصول على آخر تحديث للبرنامج الرجاء زيارة الموقع :";
                strInfo += "\n"+"www.school-calendar.example";
            Form fom = new Form("التقويم الدراسي 32/31");
            fom.append(strInfo);
            fom.addCommand(this.CMD_BACK);
            fom.setCommandListener(this);
            Display.getDisplay(this).setCurrent(fom);
        }

    }
        
    /**
     * Counts whole days from event pos_from to event pos_to, where the caller passes the earlier
     * index first. The count is then split into weeks and leftover days for display.
     */
    private String COUNTDATE(int pos_from , int pos_to)
    {
    // إيجاد الفترة بين تاريخين  dates
        long numberOfDays = 0;  
        Calendar cal1 ,cal2 ;
        Date  d1,d2;  
                  
        // Each calendar starts at the current instant and only the date fields are replaced, so
        // the millisecond difference is a whole number of days plus the small gap between the two
        // getInstance calls.
        cal1 = Calendar.getInstance();  
        cal2 = Calendar.getInstance();  
               
        cal1.set(Calendar.YEAR,this.year[pos_from]);  
        cal1.set(Calendar.MONTH,this.month[pos_from]-1);  
        cal1.set(Calendar.DAY_OF_MONTH,this.day[pos_from]);  
        cal2.set(Calendar.YEAR,this.year[pos_to]);  
        cal2.set(Calendar.MONTH,this.month[pos_to]-1);  
        cal2.set(Calendar.DAY_OF_MONTH,this.day[pos_to]);  
               
        d1 = cal1.getTime();  
        d2 = cal2.getTime();  
               
        // For example, two events 17 days apart give 17 × 86,400,000 ms plus a few milliseconds,
        // and the division truncates that to 17.
        long ms = d2.getTime() - d1.getTime(); // msec between dates  
       numberOfDays = ms / (24L*60*60*1000);  // msec per day
               
    // a vacation is counted from its first actual day
    if(this.MonasbhType[pos_from] == 2)
    numberOfDays = numberOfDays-1;
    // Each end that is a vacation (type 2) removes one day. In the example, 17 becomes 16 if one
    // end is a vacation and 15 if both are.
    if(this.MonasbhType[pos_to] == 2)
        numberOfDays = numberOfDays-1;
    
    String cctmp ="";
    // The leftover-days line appears only when there is at least one full week and a remainder.
    // For example, 16 gives 2 weeks plus a line for 2 days, while 14 or 5 get no extra line.
    if(!(numberOfDays % 7 == 0) && numberOfDays >= 7)
        cctmp +=  "\n  .  .  .  .  "+"و"+ numberOfDays % 7 + " "+"أيام/يوم" ;  
    String cc ="";
    cc += " من : "+this.eventList.getString(pos_from) +"\n" ;
    cc += " إلى : "+this.eventList.getString(pos_to) +"\n";
    cc += " عدد الأيام = "+numberOfDays +"\n";
    cc += " عدد الأسابيع = "+numberOfDays / 7 +cctmp;
    
        return cc;
    }
    /**
     * Describes the event at index pos relative to today. Today, tomorrow and yesterday get short
     * labels; any other date gets a remaining or past count of days and weeks.
     */
    private String GetDateMonasbh( int pos )
    {
        // إيجاد الفترة بين تاريخين  dates
        long numberOfDays = 0;  
        Date Today  , tmonasbh ;  
                  
        // The event calendar starts at today's exact instant, so both share the time of day to the
        // millisecond, and only the event calendar's date fields are overwritten.
        Calendar Today_Calendar = Calendar.getInstance();  
        Calendar monasbh_Calendar = Calendar.getInstance();  
        monasbh_Calendar.setTime(Today_Calendar.getTime());
               
        monasbh_Calendar.set(Calendar.YEAR,this.year[pos]);  
        monasbh_Calendar.set(Calendar.MONTH,this.month[pos]-1);  
        monasbh_Calendar.set(Calendar.DAY_OF_MONTH,this.day[pos]);  
        
        // Today is captured before the event calendar is read, so both instants come from the same
        // calendar state used below.
        Today = Today_Calendar.getTime();  
        tmonasbh = monasbh_Calendar.getTime();  
        
        int tyear = Today_Calendar.get(Calendar.YEAR),// يعيد التاريخ بالسنه في السستم بالميلادي
                  tmonth = Today_Calendar.get(Calendar.MONTH),// يعيد التاريخ بالشهر في السستم بالميلادي
            	  tday = Today_Calendar.get(Calendar.DAY_OF_MONTH); // يعيد التاريخ باليوم في السستم بالميلادي

                    int ddate = monasbh_Calendar.get(Calendar.DAY_OF_MONTH),
                        mmonth = monasbh_Calendar.get(Calendar.MONTH),
                        yyear = monasbh_Calendar.get(Calendar.YEAR); 
                  // These three checks match only within the same year and month, so neighbouring
                  // days across a month boundary fall through to the arithmetic below.
                  if( yyear==tyear && mmonth == tmonth &&
                    ddate == tday)
                    {
                        return "\n (اليوم الحالي)" ;
                    }
                  else if( yyear==tyear && mmonth == tmonth &&
                    (ddate - tday) == 1 )
                    {
                        return "\n (غدا)" ;
                    }
                  else if( yyear==tyear && mmonth == tmonth &&
                    (ddate - tday) == -1 )
                    {
                        return "\n (أمس)" ;
                    }
        
        // Positive for future events and negative for past ones.
        long ms = tmonasbh.getTime() - Today.getTime(); // msec between dates  
       numberOfDays = ms / (24L*60*60*1000);  // msec per day
               
    // the current day is not counted
    if(numberOfDays>0)
    numberOfDays = numberOfDays-1;
    // Only future counts lose the current day. For example, an event 10 days ahead becomes 9
    // remaining, shown as 1 week and 2 days. Negative counts keep their size.
    String cctmp ="";
    // Uses the absolute value so past and future counts share the same weeks-and-days split. For
    // example, -15 gives 2 weeks plus a line for 1 day.
    if(!(Math.abs(numberOfDays) % 7 == 0) && Math.abs(numberOfDays) >= 7)
        cctmp +=  "\n  .  .  .  .  "+"و"+ Math.abs(numberOfDays) % 7 + " "+"أيام/يوم" ;  

    String cc ="";
    // A negative count selects the past wording and prints its absolute value. Zero and positive
    // counts use the remaining wording.
    if( numberOfDays < 0 )// اذهب للتواريخ الماضية ما بين التاريخ + تاريخ اليوم
    {
       cc = "\n عدد الأيام الماضية = "+Math.abs(numberOfDays) +"\n" ;
       cc += " عدد الأسابيع الماضية = "+ Math.abs(numberOfDays) / 7 +cctmp ;
    }
       else
      {
            cc = "\n عدد الأيام المتبقية = "+numberOfDays +"\n" ;
            cc += " عدد الأسابيع المتبقية = "+numberOfDays / 7 +cctmp;
      } 
        return cc;
    }
}
