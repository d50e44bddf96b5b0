/*
 * Reads a shaft diameter from the "zadanie" string extra, shows it, and picks a key size b×h from
 * a table of diameter ranges. The matched range also stores a detail string's resource id in
 * podrobnoID, and onCreate must run first so that ClickPodrobno can later pass that id to
 * podrob_okno for a dialog. The options menu opens a separate author dialog. The StartApp SDK is
 * initialised as the screen is created.
 */
package ru.dorralin.schponka;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class ResultatActivity extends AppCompatActivity {

	/**
	 * Resource id of the detail string for the matched range; as an int field it starts at 0 and
	 * only onCreate's range checks change it.
	 */
	public int podrobnoID;
	/**
	 * Raw text of the extra, shown unparsed, so "12.5" appears as d=12.5мм.
	 */
	String diametr;
	//IDs startapp
	String devID="YOUR_STARTAPP_DEV_ID";
	String appID="YOUR_STARTAPP_APP_ID";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resultat);
		
	    StartAppAd.init(this, devID, appID);
	    StartAppSDK.init(this, devID, appID); 
	     
        TextView t = (TextView) findViewById(R.id.textView1);
		TextView tw = (TextView) findViewById(R.id.textView2222);
		Bundle extras = getIntent().getExtras();
		// The extra must exist and hold a number, or parseFloat throws before anything is shown.
		// Example: "20" gives f=20, which only the 17<f<23 test matches, so b=6; h=6 and the id of
		// n4.
		float f = Float.parseFloat(extras.getString("zadanie"));
        diametr = extras.getString("zadanie");
        tw.setText("d="+diametr+"мм");	
        
        // размеры шпонки b×h по диаметру вала; podrobnoID - id строки с подробностями
        if ((5 < f) & (f<9)){
        	t.setText("b=2; h=2");	
        	// getIdentifier looks the string up by name at runtime and returns 0 if none exists,
        	// which ClickPodrobno treats as no details.
        	podrobnoID = getResources().getIdentifier("n0", "string", getPackageName());
        }
        // Neighbouring ranges share no whole number but overlap between them. For f=8.5 both this
        // test and the previous one hold, and this later one wins because it sets text and id
        // last.
        if ((8 < f) & (f<11)){
        	t.setText("b=3; h=3");	
        	podrobnoID = getResources().getIdentifier("n1", "string",
                    getPackageName());
        }
        if ((10 < f) & (f<13)){
        	t.setText("b=4; h=4");
        	podrobnoID = getResources().getIdentifier("n2", "string",
                    getPackageName());
        }
        if ((12 < f) & (f<18)){
        	t.setText("b=5; h=5");	
        	podrobnoID = getResources().getIdentifier("n3", "string",
                    getPackageName());
        }
        if ((17 < f) & (f<23)){
        	t.setText("b=6; h=6");
        	podrobnoID = getResources().getIdentifier("n4", "string",
                    getPackageName());
        }
        if ((22 < f) & (f<31)){
        	t.setText("b=7(8); h=7");	
        	podrobnoID = getResources().getIdentifier("n5", "string",
                    getPackageName());
        }
        if ((30 < f) & (f<39)){
        	t.setText("b=10; h=8");	
        	podrobnoID = getResources().getIdentifier("n6", "string",
                    getPackageName());
        }
        if ((38 < f) & (f<45)){
        	t.setText("b=12; h=8");	
        	podrobnoID = getResources().getIdentifier("n7", "string",
                    getPackageName());
        }
        if ((44 < f) & (f<51)){
        	t.setText("b=14; h=9");	
        	podrobnoID = getResources().getIdentifier("n8", "string",
                    getPackageName());
        }
        if ((50 < f) & (f<59)){
        	t.setText("b=16; h=10");
        	podrobnoID = getResources().getIdentifier("n9", "string",
                    getPackageName());
        }
        if ((58 < f) & (f<66)){
        	t.setText("b=18; h=11");
        	podrobnoID = getResources().getIdentifier("n10", "string",
                    getPackageName());
        }
        if ((65 < f) & (f<76)){
        	t.setText("b=20; h=12");	
        	podrobnoID = getResources().getIdentifier("n11", "string",
                    getPackageName());
        }
        if ((75 < f) & (f<86)){
        	t.setText("b=22; h=14");	
        	podrobnoID = getResources().getIdentifier("n12", "string",
                    getPackageName());
        }
        if ((85 < f) & (f<96)){
        	t.setText("b=24(25); h=14");
        	podrobnoID = getResources().getIdentifier("n13", "string",
                    getPackageName());
        }	
        if ((95 < f) & (f<111)){
        	t.setText("b=28; h=16");	
        	podrobnoID = getResources().getIdentifier("n14", "string",
                    getPackageName());
        }
        if ((110 < f) & (f<131)){
        	t.setText("b=32; h=18");	
        	podrobnoID = getResources().getIdentifier("n15", "string",
                    getPackageName());
        }
        
        // These run after the range checks and replace any text set above; podrobnoID is
        // left unchanged.
        if (f < 6){ 
        	   // Example: f=5.5 first matches 5<f<9, which sets b=2 and the id of n0; this line
        	   // then replaces only the text.
        	   t.setText("«значение вне диапазона диаметров по \u221a\u045c\u2014\u201c 23360");	
        }
        if (130 < f){
        	// Above 131 no range matched, so podrobnoID is still 0. For f=130.5 the 110<f<131
        	// range matched first.
        	t.setText("«значение вне диапазона диаметров по \u221a\u045c\u2014\u201c 23360");	
        }
        
        
	}
	
	/**
	 * Takes a View so it can serve as a click handler; it reads only the id chosen in onCreate.
	 */
	public void ClickPodrobno(View v){
		// podrobnoID stays 0 outside the table: there are no details to show then.
		if (podrobnoID != 0){
			podrob_okno(podrobnoID);	
		}
		
	}    	
		@Override
		public boolean onCreateOptionsMenu(Menu menu) 
		{
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.resultat, menu);
			// Returning true keeps the inflated menu visible.
			return true;
		}
		
		 @Override
		    public boolean onOptionsItemSelected(MenuItem item) {
		        // The author dialog takes its title and message from string resources; because it
		        // is not cancelable, only its button closes it.
		        if (item.getItemId() == R.id.action_settings) {
		            AlertDialog.Builder adb = new AlertDialog.Builder(this);
		            adb.setTitle(R.string.avtor)
		                    .setMessage(R.string.AlexZX80)
		                    .setIcon(R.mipmap.ic_launcher_foreground)
		                    .setCancelable(false)
		                    .setNegativeButton("ясно", new DialogInterface.OnClickListener() {
		                        @Override
		                        public void onClick(DialogInterface dialog, int which) {
		                            dialog.cancel();
		                        }
		                    });
		            AlertDialog alert = adb.create();
		            alert.show();


		        }
		        // Marks the item as handled; any other item goes on to the superclass.
		        if (item.getItemId() == R.id.action_settings){
			            return true;
			        }
		        return super.onOptionsItemSelected(item);
		    }
		
		/**
		 * s must name an existing string resource, or getString throws; ClickPodrobno only calls
		 * this with a nonzero id.
		 */
		public void podrob_okno(int s){
			String n = getString(s);		
			AlertDialog.Builder adb=new AlertDialog.Builder(ResultatActivity.this);
			// setCancelable(false) stops the back key and outside taps from closing the dialog, so
			// the "ясно" button is the only way out.
			adb.setTitle("Подробно")
			.setMessage(n)
			.setIcon(R.mipmap.ic_launcher_foreground)
			.setCancelable(false)
			.setNegativeButton("ясно", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			AlertDialog alert=adb.create();
			alert.show();
	   }
				
	}
