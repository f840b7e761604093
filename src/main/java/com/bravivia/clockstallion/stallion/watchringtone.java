/*
 * Installs a bundled alarm sound as the device's default alarm tone and then closes at once.
 * onStart first makes sure the alarms directory exists and copies the raw resource there as an
 * .ogg file if no file of that name is present. It then registers the file in the media store,
 * removing earlier entries with the same title, and points the default alarm URI at the new entry.
 */
package com.bravivia.clockstallion.stallion;

import android.app.Activity;
import android.content.ContentValues;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class watchringtone extends Activity 

	{
	public static String stallionsoundextension = ".ogg";
	/**
	 * Target directory for the copy; stallionproofdir must create it before copyRingtone writes
	 * into it.
	 */
	static String stallionsdcardpath = "/sdcard/media/audio/alarms/";
	final watchringtone stallionmyringtone = this;
	final watchringtone stallionmyss = this;
	

    @Override
    protected void onStart() 
    {
    	stallionproofdir();
   	
		stallionproofrt();
    
        super.onStart();
        // The activity has no screen of its own; everything runs synchronously above, so it closes
        // right after starting.
        finish();
    }

    
    // Proof for RAW and create  if not exist
    public void stallionproofrt() 
    {    
       	
		String title1 = getResources().getString(R.string.audio_title8);  
		String artist1 =  getResources().getString(R.string.artist_name1);  

		// The name is built as resource entry name plus .ogg, the same way copyRingtone builds it,
		// so the existence check and the copy refer to one file.
		String filename =  getResources().getResourceEntryName(R.raw.stallion_alarm_8) + this.stallionsoundextension; 
		
		Boolean fileexist  = check_file_exist(this.stallionsdcardpath, filename);
		
		if (!fileexist)
		{
        
	    	byte[] bRay = getRawRingtone(R.raw.stallion_alarm_8);
	        copyRingtone(bRay, R.raw.stallion_alarm_8);
		}     
		// Runs whether or not the copy happened, so the media entry and the default alarm tone are
		// refreshed on every start.
		setRingTone(this.stallionsdcardpath, filename, fileexist, title1, artist1);
	}
    
    
	
	private void setRingTone(String mypfad, String myfilename, Boolean fileexist, String mytitle, String myartist)
	{
		 File k = new File(mypfad + myfilename);
		 
		  ContentValues values = new ContentValues();
		  values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
		  values.put(MediaStore.MediaColumns.TITLE, mytitle);
		  values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/wav");
		  values.put(MediaStore.Audio.Media.ARTIST, myartist);
		  values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		  values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		  values.put(MediaStore.Audio.Media.IS_ALARM, true);
		  values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		  values.put(MediaStore.Audio.Media.ALBUM, "Alarmtone");
		  values.put(MediaStore.Audio.Media.ARTIST, myartist);
		  
		  
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
		// Helfer, wenn alarmton schon eingefügt wurde
		this.getContentResolver().delete(uri, MediaStore.MediaColumns.TITLE + "=?", new String[] {mytitle} );
		
		// The delete by title just before keeps repeated runs to one entry; insert returns the new
		// row's URI, which becomes the default alarm tone.
		Uri newUri = this.getContentResolver().insert(uri, values);

		RingtoneManager.setActualDefaultRingtoneUri(watchringtone.this, RingtoneManager.TYPE_ALARM, newUri);		 
	}
	
    
	private byte[] getRawRingtone(Integer Rraw)
    {
    	byte[] bRay = null;
    	InputStream is = getResources().openRawResource(Rraw);
        
        try {
                	// The buffer is sized with available() and filled by a single read.
                	bRay = new byte[is.available()];
                	is.read(bRay);
                	is.close();
        } 
        	catch (IOException e1) 
        {
        	e1.printStackTrace();
        }      	 	
        return bRay;
    }

    private boolean check_file_exist(String mypath, String myfile)
    {
    	
    	File f1 = new File(mypath, myfile);
    	boolean exist = f1.exists();
    	return exist;
    }
    
    
    private String copyRingtone(byte[] bRay, Integer rRaw)
    {
    	String myfile = null; 
    	try 
    	{
    		String filename = getResources().getResourceEntryName(rRaw);
    		
    		myfile = this.stallionsdcardpath + filename + stallionsoundextension;
    				    		
    		// Any existing file of that name is overwritten; on failure a toast is shown and the
    		// path is still returned.
    		FileOutputStream fos1 = new FileOutputStream(myfile);   		
    		BufferedOutputStream bos = new BufferedOutputStream(fos1);

    		bos.write(bRay);
    		bos.flush();
    		bos.close();
    	}
    	catch(FileNotFoundException e) 
    	{
    		e.printStackTrace();
    		
    		Toast.makeText(this, "FileNotFound : " + e.toString(), Toast.LENGTH_LONG).show();
    		
    	} 
    	catch(IOException e) 
    	{
    		e.printStackTrace();
    		
    		Toast.makeText(this, "IO : " + e.toString(), Toast.LENGTH_LONG).show();
    	}
    	
    	return myfile;
    }

	
    void stallionproofdir() 
	{
		File alarmsDir=new File(this.stallionsdcardpath);
		// mkdirs also creates missing parent folders.
		if (!alarmsDir.exists()) 
		{
			alarmsDir.mkdirs();
		}
	}    
	
	}
