package ru.dorralin.schponka;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

/**
 * The start: the shaft diameter in mm is typed in and handed to ResultatActivity as the "zadanie"
 * extra.
 */
public class MainActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	public void ClickRaschet(View v){
		String d = ((EditText) findViewById(R.id.editText1)).getText().toString();
		if (d.length() == 0 || d.equals(".")){
			return;
		}
		Intent intent = new Intent(this, ResultatActivity.class);
		intent.putExtra("zadanie", d);
		startActivity(intent);
	}
}
