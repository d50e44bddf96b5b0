/*
 * Shows a fixed screen by inflating the frag_alex_6 layout as this fragment's view, leaving
 * attachment to the container to the fragment manager.
 */
package ru.dorralin.schponka;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment_dorralin_6 extends Fragment{
	 
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_alex_6, container, false);
    }
}
