/*
 * Lets the user browse four bundled wallpapers as gallery thumbnails and set the chosen one as the
 * device wallpaper. The adapter serves thumbnails from stallionthumb, and selecting an item
 * decodes the full image at the same index of stallionimage into the background view, so both
 * arrays must keep the same length and order. Selection, clicks, touches and adapter calls all
 * write stallioncurrentposition. The close button passes that index to selectWallpaper, then
 * finishes the activity and kills the process.
 */
package com.bravivia.clockstallion.stallion;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class watchpics extends Activity  implements AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener
{
	private static final String LOG_TAG ="stallion"  ;
    /**
     * Full-size images; entry i belongs to thumbnail i in stallionthumb.
     */
    static private final Integer[] stallionimage = new Integer[] 
  	                                 { R.drawable.wall1,
    																	  R.drawable.wall2,
    																	  R.drawable.wall3,
    																	  R.drawable.wall4 };
    static private final Integer[] stallionthumb = new Integer[] 			   {  R.drawable.wall1_icon,
    																	  R.drawable.wall2_icon, 
    																	  R.drawable.wall3_icon,
    																	  R.drawable.wall4_icon
    };
    private Gallery stallionmGallery;
    private int    stallioncurrentposition = 0;
    /**
     * Captured while the instance is constructed and compared in onCreate.
     */
    int stallionorient = this.getRequestedOrientation();

    /**
     * selectWallpaper proceeds only while this is false; every resume resets it.
     */
    private boolean stallionmIsWallpaperSet;

    @Override
	protected void onResume()
	{
		super.onResume();
		stallionmIsWallpaperSet = false;
	}

	@Override
   	public boolean onTouchEvent(MotionEvent event) 
	{
		// Touches that no view consumes record the gallery's current selection and are reported as
		// handled.
		stallioncurrentposition =  stallionmGallery.getSelectedItemPosition();
		 			  
		return true;
	}

    @Override 
    public void onCreate(Bundle icicle) 
    {
        super.onCreate(icicle);
    	// finish() only schedules the close, so the rest of onCreate still runs and must not
    	// depend on the activity staying open.
    	if (this.getRequestedOrientation() != stallionorient)
    	{
    		this.finish();
    	}
                
		requestWindowFeature(Window.FEATURE_NO_TITLE);
 
        setContentView(R.layout.watchpics);

        stallionmGallery = findViewById(R.id.gallery);
        stallionmGallery.setAdapter(new stallionImageAdapter(this));
        
      stallionmGallery.setOnItemSelectedListener(this);
      stallionmGallery.setOnItemClickListener(this);
      
        // The close button sets the selected image as wallpaper and ends the process

		  final Button stallionb_close = findViewById(R.id.closewallpaper);
		  stallionb_close.setOnClickListener(
	  		   	new Button.OnClickListener() {
              
	            @Override
	            public void onClick(View v) 
	            {
					try 
					{ 
						// On success or failure the activity is finished and the whole process is
						// then ended.
						selectWallpaper(stallioncurrentposition);
						setResult(RESULT_OK);
					}
					catch (Exception e)
					{
						Log.e(LOG_TAG, "Failed set wallpaper " + e);
					}
	    			watchpics.this.finish();
	    			android.os.Process.killProcess(android.os.Process.myPid()); 
	        }
	        });
    }
	
    public class stallionImageAdapter extends BaseAdapter 
    {
    	@Override 
    	public long getItemId(int position) 
    	{ 
    		// Both getItemId and getItem also write the activity's shared position as a side
    		// effect.
    		stallioncurrentposition = position;
    		return position; 
    	}

    	@Override
        public int getCount() 
        {
            // The count comes from the thumbnail array, and onItemSelected indexes stallionimage
            // with the same position.
            return stallionthumb.length;
        }

    	public stallionImageAdapter(Context c) 
        {
            mContext = c;
        }

    	@Override
        public Object getItem(int position) 
        {
    		stallioncurrentposition = position;
            return position;
        }

    
        @Override
        public View getView(int position, View convertView, ViewGroup parent) 
        {
            // A new ImageView is built on each call; convertView is not reused.
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setImageResource(stallionthumb[position]);
            imageView.setBackgroundResource(android.R.drawable.picture_frame);
            imageView.setAdjustViewBounds(true);

            return imageView;
        }

    	private Context mContext;
    }

	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) 
	{
    	ImageView imgV;
    	imgV = findViewById(R.id.gallerybackground);
		Bitmap bm;
		try {
		// Decoding errors are swallowed, and the position is still recorded after the try.
		bm = BitmapFactory.decodeResource(v.getResources(),
				stallionimage[position]);
		
		imgV.setImageBitmap(bm);
			stallioncurrentposition = position;
			 
			}
		catch (Exception e)
		{;}
		stallioncurrentposition = position;
	}
	@Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
    {
        stallioncurrentposition = position;
    }
    
	// Wallpaper auswählen und setzen
	public synchronized void selectWallpaper(int position)
	{
		// Synchronized on the activity, so concurrent calls set the wallpaper one after another.
		if(!stallionmIsWallpaperSet)
		{				
			try 
			{			
				// The image is streamed straight from the raw resource into the wallpaper.
				InputStream ins = getResources().openRawResource(stallionimage[position]);
				setWallpaper(ins);
				setResult(RESULT_OK);
				stallioncurrentposition = position;
			} 
			catch (IOException e) 
			{
				Log.e(LOG_TAG, "Failed set wallpaper " + e);
			}
			stallioncurrentposition = position;
		}
	}



	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

}
