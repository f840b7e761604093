/*
 * Keeps a home-screen clock widget's date, weekday and month labels current and opens the options
 * screen when the widget is tapped. The provider's onUpdate, and stallionDateReceiver on each
 * minute tick, date change or screen-on broadcast, start stallionUpdateService. Its onStart builds
 * fresh RemoteViews through buildUpdate. It then picks which of four copies of each label to show
 * from the stored screen width and height and the hideDate preference, and pushes the result to
 * the widgets of this provider. The static stallionfirststart flag limits the wallpaper load, the
 * receiver registration and the display measurement to the first service start in the process.
 */
package com.bravivia.clockstallion.stallion;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.IBinder;
import android.text.format.Time;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import java.io.IOException;
import java.io.InputStream;

/**
 * The provider itself only hands work to the update service; the static fields below are shared by
 * the provider, the service and the receiver for as long as the process lives.
 */
public class watch extends AppWidgetProvider {

	private static final String stallionTAG = "stallion";
	private static SQLiteOpenHelper stallionmOpenHelper;
	/**
	 * The first stallionUpdateService.onStart sets this to false; while it is true, the next start
	 * also sets the optional wallpaper, registers the broadcast receivers and measures the
	 * display.
	 */
	public static Boolean stallionfirststart = true; // tragen, das Upate gestartet wird nur beim ersten mal
	/**
	 * Holds the last context passed to onUpdate, buildUpdate or the receiver; because it is static
	 * it stays referenced after the call that stored it returns.
	 */
	public static Context stallionextern_context = null;
	/**
	 * Display width in pixels that decides the label set; it stays 320 until the first service
	 * start reads a positive width.
	 */
	private static int stallionResolution = 320;
    /**
     * Display height, consulted only when the width is below 320.
     */
    private static int stallionResolutionH = 240;

    public static String[] months = {"Jan.",  "Feb.",  "Mar.",    "Apr.",   "May",    "Jun.",   "Jul.",   "Aug.",  "Sept.",   "Oct.",  "Nov.",  "Dec."};
    private static String[] days = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The provider builds no views itself; starting the service sends every refresh through
        // the same onStart path as the broadcast-driven ones.
        stallionextern_context = context;
        context.startService(new Intent(context, stallionUpdateService.class));
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

	public static final String stallionPREFS_NAME = "stallionOptions";
    private Boolean stallionFirstCall = true;
    private Integer myzaehler = 0;

    /**
     * Start-only service that rebuilds and pushes the whole widget on each start request.
     */
    public static class stallionUpdateService extends Service {
        public AppWidgetManager manager = null;
        public ComponentName thisWidget = null;

        /**
         * Writes the same date, weekday and month text into all four label sets (no suffix, 1, 2
         * and 3), whichever of them ends up visible, so onStart only has to toggle visibility; it
         * also makes taps on the base and on the clock open the options activity.
         */
        public RemoteViews buildUpdate(Context context) {
            watch.stallionextern_context = context;
            Time time = new Time();
            time.setToNow();

            // Build the widget update for today
            RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.watch);
            
            // Time.monthDay runs from 1 to 31 and is shown without padding, so the 7th appears as
            // "7".
            updateViews.setTextViewText(R.id.Date,  new Integer(time.monthDay).toString());
            updateViews.setTextViewText(R.id.Date1, new Integer(time.monthDay).toString());
            updateViews.setTextViewText(R.id.Date2, new Integer(time.monthDay).toString());
            updateViews.setTextViewText(R.id.Date3, new Integer(time.monthDay).toString());

            CharSequence[] d_o_w = context.getResources().getTextArray(R.array.days_of_week);
            // the days_of_week array starts with Monday, Time.weekDay with Sunday
            int stallionTAGstelle = time.weekDay;
            // Example: weekDay 0 (Sunday) maps to index 6 and weekDay 3 (Wednesday) to index 2, so
            // days_of_week needs seven entries or index 6 would overflow.
            if (stallionTAGstelle == 0)
                stallionTAGstelle = 6;
            else 
                stallionTAGstelle = stallionTAGstelle - 1;
            updateViews.setTextViewText(R.id.Day,  d_o_w[stallionTAGstelle]);
            updateViews.setTextViewText(R.id.Day1, d_o_w[stallionTAGstelle]);
            updateViews.setTextViewText(R.id.Day2, d_o_w[stallionTAGstelle]);
            updateViews.setTextViewText(R.id.Day3, d_o_w[stallionTAGstelle]);
            
            CharSequence[] m_o_y = context.getResources().getTextArray(R.array.month_of_year);
            // Time.month is zero-based, so January reads m_o_y[0] and month_of_year needs twelve
            // entries.
            stallionTAGstelle = time.month;
            updateViews.setTextViewText(R.id.Month,  m_o_y[stallionTAGstelle]);
            updateViews.setTextViewText(R.id.Month1, m_o_y[stallionTAGstelle]);
            updateViews.setTextViewText(R.id.Month2, m_o_y[stallionTAGstelle]);
            updateViews.setTextViewText(R.id.Month3, m_o_y[stallionTAGstelle]);
 
            // Explicit launcher intent for the options activity, addressed by package and class
            // name; the action and category set again just below leave it unchanged.
            Intent newIntent = new Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setComponent(new ComponentName("com.bravivia.clockstallion.stallion", "com.bravivia.clockstallion.stallion.watchoptions") );
            newIntent.setAction(Intent.ACTION_MAIN);
            newIntent.addCategory(Intent.CATEGORY_LAUNCHER);

            // NEW_TASK is required because the activity is launched from the home screen through a
            // PendingIntent, not from one of this app's activities.
            newIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK); 

            // With request code 0 and no flags, an equal intent on later updates gets back the
            // same PendingIntent rather than a new one.
            PendingIntent stallionpendingIntent = PendingIntent.getActivity(context,0,newIntent,0);
            updateViews.setOnClickPendingIntent(R.id.SmallBase, stallionpendingIntent);
            updateViews.setOnClickPendingIntent(R.id.AnalogClock, stallionpendingIntent);

            return updateViews;
        }

        @Override
        public IBinder onBind(Intent intent) {
            // Binding is not supported; the service is only ever started.
            return null;
        }
        
        /**
         * Order matters here: the views must exist before the visibility choice. The display size
         * must be read, on the first start only, before the size branches use it.
         */
        @Override
        public void onStart(Intent intent, int startId) {
            
            // Both preference flags default to false when they have never been stored.
            SharedPreferences settings = getSharedPreferences(stallionPREFS_NAME, MODE_PRIVATE);
            Boolean loadpic = settings.getBoolean("autowallpaperMode", false);
	    Boolean hideDate =  settings.getBoolean("hideDate", false);
            // Because stallionfirststart is cleared further down, the bundled wallpaper is set at
            // most once per process, even with autowallpaperMode on.
            if (loadpic & stallionfirststart)
            {
                try
                {
                          InputStream ins = getResources().openRawResource(R.drawable.wall1);
                          setWallpaper(ins);
                }
                catch (IOException e) 
                {   
                }
            };
            
            
           
            RemoteViews updateViews = buildUpdate(this);
            if (watch.stallionfirststart)
            {
                // Cleared before registering, so later starts skip this block and never add a
                // second set of receivers.
                watch.stallionfirststart = false;
                // One receiver instance per action, registered on the service's context. TIME_TICK
                // and SCREEN_ON are only delivered to receivers registered at runtime like these.
                registerReceiver(new stallionDateReceiver(), new IntentFilter(Intent.ACTION_TIME_TICK)); 
                registerReceiver(new stallionDateReceiver(), new IntentFilter(Intent.ACTION_DATE_CHANGED)); 
                registerReceiver(new stallionDateReceiver(), new IntentFilter(Intent.ACTION_SCREEN_ON)); 
	        
	    
     	// resolution ermitteln und zuordnen
	        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
    	Display display = wm.getDefaultDisplay();
    	int x = display.getWidth();
    	// A reported width of 0 keeps the 320 x 240 defaults. The size is read only once, so a
    	// later rotation does not change which label set is chosen.
    	if(x > 0)
    	{
    		stallionResolution = x;
            stallionResolutionH = display.getHeight();
    	} 
            };
        
            // Exactly one copy of each label and one base is chosen from the screen size. With
            // hideDate it is made INVISIBLE, keeping its space, and the others GONE; without
            // hideDate it is made VISIBLE. Width above 320 picks set 1, width exactly 320 picks
            // the unsuffixed set, a narrower width with height above 320 picks set 2, and anything
            // else picks set 3 with SmallBase3. Example: 480x800 gives set 1, 320x480 gives the
            // plain set, 240x400 gives set 2 and 240x320 gives set 3.
            if (hideDate)
            {
                // Hidden-date case for widths above 320, such as 480.
                if (stallionResolution > 320)
                {
                    updateViews.setViewVisibility(R.id.Date1,      View.INVISIBLE);
                    updateViews.setViewVisibility(R.id.Date,       View.GONE);                    
                    updateViews.setViewVisibility(R.id.Date2,      View.GONE);
                    updateViews.setViewVisibility(R.id.Date3,      View.GONE);

                    updateViews.setViewVisibility(R.id.Day1,       View.INVISIBLE);
                    updateViews.setViewVisibility(R.id.Day,        View.GONE);                    
                    updateViews.setViewVisibility(R.id.Day2,       View.GONE);
                    updateViews.setViewVisibility(R.id.Day3,       View.GONE);

                    updateViews.setViewVisibility(R.id.Month1,     View.INVISIBLE);
                    updateViews.setViewVisibility(R.id.Month,      View.GONE);                    
                    updateViews.setViewVisibility(R.id.Month2,     View.GONE);
                    updateViews.setViewVisibility(R.id.Month3,     View.GONE);

                    updateViews.setViewVisibility(R.id.SmallBase,  View.INVISIBLE);
                    updateViews.setViewVisibility(R.id.SmallBase3, View.GONE);

                }
                else
                    if(stallionResolution == 320)
                    {					
                        updateViews.setViewVisibility(R.id.Date1,      View.GONE);
                        updateViews.setViewVisibility(R.id.Date,       View.INVISIBLE);                    
                        updateViews.setViewVisibility(R.id.Date2,      View.GONE);
                        updateViews.setViewVisibility(R.id.Date3,      View.GONE);

                        updateViews.setViewVisibility(R.id.Day,        View.INVISIBLE);
                        updateViews.setViewVisibility(R.id.Day1,       View.GONE);                    
                        updateViews.setViewVisibility(R.id.Day2,       View.GONE);
                        updateViews.setViewVisibility(R.id.Day3,       View.GONE);

                        updateViews.setViewVisibility(R.id.Month,      View.INVISIBLE);
                        updateViews.setViewVisibility(R.id.Month1,     View.GONE);                    
                        updateViews.setViewVisibility(R.id.Month2,     View.GONE);
                        updateViews.setViewVisibility(R.id.Month3,     View.GONE);

                        updateViews.setViewVisibility(R.id.SmallBase,  View.INVISIBLE);
                        updateViews.setViewVisibility(R.id.SmallBase3, View.GONE);

                    }
                    else
                        if (stallionResolutionH > 320)
                        {
                            updateViews.setViewVisibility(R.id.Date1,      View.GONE);
                            updateViews.setViewVisibility(R.id.Date,       View.GONE);                    
                            updateViews.setViewVisibility(R.id.Date2,      View.INVISIBLE);
                            updateViews.setViewVisibility(R.id.Date3,      View.GONE);

                            updateViews.setViewVisibility(R.id.Day1,       View.GONE);
                            updateViews.setViewVisibility(R.id.Day,        View.GONE);                    
                            updateViews.setViewVisibility(R.id.Day2,       View.INVISIBLE);
                            updateViews.setViewVisibility(R.id.Day3,       View.GONE);

                            updateViews.setViewVisibility(R.id.Month1,     View.GONE);
                            updateViews.setViewVisibility(R.id.Month,      View.GONE);                    
                            updateViews.setViewVisibility(R.id.Month2,     View.INVISIBLE);
                            updateViews.setViewVisibility(R.id.Month3,     View.GONE);

                            updateViews.setViewVisibility(R.id.SmallBase,  View.INVISIBLE);
                            updateViews.setViewVisibility(R.id.SmallBase3, View.GONE);
                        }
                        else
                        {
                            updateViews.setViewVisibility(R.id.Date,       View.GONE);
                            updateViews.setViewVisibility(R.id.Date1,      View.GONE);
                            updateViews.setViewVisibility(R.id.Date2,      View.GONE);                    
                            updateViews.setViewVisibility(R.id.Date3,      View.INVISIBLE);

                            updateViews.setViewVisibility(R.id.Day,        View.GONE);
                            updateViews.setViewVisibility(R.id.Day1,       View.GONE);
                            updateViews.setViewVisibility(R.id.Day2,       View.GONE);                    
                            updateViews.setViewVisibility(R.id.Day3,       View.INVISIBLE);

                            updateViews.setViewVisibility(R.id.Month,      View.GONE);
                            updateViews.setViewVisibility(R.id.Month1,     View.GONE);
                            updateViews.setViewVisibility(R.id.Month2,     View.GONE);                    
                            updateViews.setViewVisibility(R.id.Month3,     View.INVISIBLE);


                            updateViews.setViewVisibility(R.id.SmallBase,  View.GONE);
                            // Only this smallest case swaps the base for SmallBase3.
                            updateViews.setViewVisibility(R.id.SmallBase3, View.INVISIBLE);
                        };
            }
            else 
                if (stallionResolution > 320)
                {
                    updateViews.setViewVisibility(R.id.Date,       View.GONE);
                    updateViews.setViewVisibility(R.id.Date1,      View.VISIBLE);
                    updateViews.setViewVisibility(R.id.Date2,      View.GONE);
                    updateViews.setViewVisibility(R.id.Date3,      View.GONE);

                    updateViews.setViewVisibility(R.id.Day,        View.GONE);
                    updateViews.setViewVisibility(R.id.Day1,       View.VISIBLE);
                    updateViews.setViewVisibility(R.id.Day2,       View.GONE);
                    updateViews.setViewVisibility(R.id.Day3,       View.GONE);

                    updateViews.setViewVisibility(R.id.Month,      View.GONE);
                    updateViews.setViewVisibility(R.id.Month1,     View.VISIBLE);
                    updateViews.setViewVisibility(R.id.Month2,     View.GONE);
                    updateViews.setViewVisibility(R.id.Month3,     View.GONE);

                    updateViews.setViewVisibility(R.id.SmallBase,  View.VISIBLE);
                    updateViews.setViewVisibility(R.id.SmallBase3, View.GONE);
                }
                else 
                    if (stallionResolution == 320)
                    {
                        updateViews.setViewVisibility(R.id.Date,       View.VISIBLE);
                        updateViews.setViewVisibility(R.id.Date1,      View.GONE);
                        updateViews.setViewVisibility(R.id.Date2,      View.GONE);
                        updateViews.setViewVisibility(R.id.Date3,      View.GONE);

                        updateViews.setViewVisibility(R.id.Day,        View.VISIBLE);
                        updateViews.setViewVisibility(R.id.Day1,       View.GONE);
                        updateViews.setViewVisibility(R.id.Day2,       View.GONE);
                        updateViews.setViewVisibility(R.id.Day3,       View.GONE);

                        updateViews.setViewVisibility(R.id.Month,      View.VISIBLE);
                        updateViews.setViewVisibility(R.id.Month1,     View.GONE);
                        updateViews.setViewVisibility(R.id.Month2,     View.GONE);
                        updateViews.setViewVisibility(R.id.Month3,     View.GONE);

                        updateViews.setViewVisibility(R.id.SmallBase,  View.VISIBLE);
                        updateViews.setViewVisibility(R.id.SmallBase3, View.GONE);

                    }
                    else
                        if (stallionResolutionH > 320)
                        {
                            updateViews.setViewVisibility(R.id.Date,       View.GONE);
                            updateViews.setViewVisibility(R.id.Date1,      View.GONE);
                            updateViews.setViewVisibility(R.id.Date2,      View.VISIBLE);
                            updateViews.setViewVisibility(R.id.Date3,      View.GONE);

                            updateViews.setViewVisibility(R.id.Day,       View.GONE);
                            updateViews.setViewVisibility(R.id.Day1,      View.GONE);
                            updateViews.setViewVisibility(R.id.Day2,      View.VISIBLE);
                            updateViews.setViewVisibility(R.id.Day3,      View.GONE);

                            updateViews.setViewVisibility(R.id.Month,       View.GONE);
                            updateViews.setViewVisibility(R.id.Month1,      View.GONE);
                            updateViews.setViewVisibility(R.id.Month2,      View.VISIBLE);
                            updateViews.setViewVisibility(R.id.Month3,      View.GONE);

                            updateViews.setViewVisibility(R.id.SmallBase,  View.VISIBLE);
                            updateViews.setViewVisibility(R.id.SmallBase3, View.GONE);
                        }
                        else
                        {
                            updateViews.setViewVisibility(R.id.Date,       View.GONE);
                            updateViews.setViewVisibility(R.id.Date1,      View.GONE);
                            updateViews.setViewVisibility(R.id.Date2,      View.GONE);
                            updateViews.setViewVisibility(R.id.Date3,      View.VISIBLE);

                            updateViews.setViewVisibility(R.id.Day,        View.GONE);
                            updateViews.setViewVisibility(R.id.Day1,       View.GONE);
                            updateViews.setViewVisibility(R.id.Day2,       View.GONE);
                            updateViews.setViewVisibility(R.id.Day3,       View.VISIBLE);

                            updateViews.setViewVisibility(R.id.Month,      View.GONE);
                            updateViews.setViewVisibility(R.id.Month1,     View.GONE);
                            updateViews.setViewVisibility(R.id.Month2,     View.GONE);
                            updateViews.setViewVisibility(R.id.Month3,     View.VISIBLE);

                            updateViews.setViewVisibility(R.id.SmallBase,  View.GONE);
                            updateViews.setViewVisibility(R.id.SmallBase3, View.VISIBLE);
                        };
            // Push update for this widget to the home screen
            thisWidget = new ComponentName(this, watch.class);
            manager = AppWidgetManager.getInstance(this);
            manager.updateAppWidget(thisWidget, updateViews);
        }    
    }

    /**
     * Instances are registered by the update service; each matching broadcast simply restarts that
     * service.
     */
    public static class stallionDateReceiver extends BroadcastReceiver {
	static final String LOGGING_stallionTAG ="MyDemo";
        @Override 
        public void onReceive(Context context, Intent intent) { 
    	stallionextern_context = context;
    	// compareTo(...) == 0 is plain string equality against the three registered actions; any
    	// other action does nothing.
    	Boolean timecheck = ( intent.getAction().compareTo(Intent.ACTION_TIME_TICK) == 0 );
    	Boolean datecheck =  ( intent.getAction().compareTo(Intent.ACTION_DATE_CHANGED) == 0);
    	Boolean screencheck = (intent.getAction().compareTo(Intent.ACTION_SCREEN_ON) == 0);
    	if (timecheck | datecheck | screencheck ) 
    	{
        // Starting a service that is already running only delivers another onStart, so each minute
        // tick re-runs the full update.
        context.startService(new Intent(context, stallionUpdateService.class));
    	};
        }  
    }  
}
