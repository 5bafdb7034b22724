/*
 * Shows a credits screen where each of five text views opens a web page through an ACTION_VIEW
 * intent. onCreate inflates the layout, binds the views and attaches a click listener to each one,
 * and each listener calls its own handler. Every handler wraps startActivity in a try/catch, so a
 * failed launch shows a "Please try again" toast instead of crashing the screen.
 */
package com.mivitra.gallery.pro.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mivitra.commons.views.MyTextView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public class About_Activity extends AppCompatActivity {

    /**
     * Assigned in onCreate and null before it runs.
     */
    MyTextView gallery_txt , common_txt , kotlin_txt , player_txt , glide_txt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about1);

        // The ids lib_title through lib_title4 map in order to the gallery, commons, kotlin,
        // player and glide handlers.
        gallery_txt = findViewById(R.id.lib_title);
        common_txt = findViewById(R.id.lib_title1);
        kotlin_txt = findViewById(R.id.lib_title2);
        player_txt = findViewById(R.id.lib_title3);
        glide_txt = findViewById(R.id.lib_title4);


        gallery_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gallery_func();
            }
        });

        common_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                common_func();
            }
        });

        kotlin_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kotlin_func();
            }
        });

        player_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player_func();
            }
        });

        glide_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                glide_func();
            }
        });
    }

    public void gallery_func(){
        // startActivity throws ActivityNotFoundException when no installed app can open the URL;
        // the catch handles that case.
        try{
            Intent open_signal_link = new Intent(Intent.ACTION_VIEW , Uri.parse("https://github.com/SimpleMobileTools/Simple-Gallery"));
            startActivity(open_signal_link);
        }catch (Exception e){
            // The toast uses the application context and LENGTH_LONG.
            Toast toast = Toast.makeText(getApplicationContext() , "Please try again" , Toast.LENGTH_LONG);
            toast.show();
        }

    }

    /**
     * Same try/catch pattern as gallery_func; only the URL differs.
     */
    public void common_func(){
        try{
            Intent open_facebook_link = new Intent(Intent.ACTION_VIEW , Uri.parse("https://github.com/SimpleMobileTools/Simple-Commons"));
            startActivity(open_facebook_link);
        }catch (Exception e){
            Toast toast = Toast.makeText(getApplicationContext() , "Please try again" , Toast.LENGTH_LONG);
            toast.show();
        }

    }

    /**
     * Same pattern again, pointing at the Kotlin repository page.
     */
    public void kotlin_func(){
        try{
            Intent open_instgram_link = new Intent(Intent.ACTION_VIEW , Uri.parse("https://github.com/JetBrains/kotlin"));
            startActivity(open_instgram_link);
        }catch (Exception e){
            Toast toast = Toast.makeText(getApplicationContext() , "Please try again" , Toast.LENGTH_LONG);
            toast.show();
        }

    }

    /**
     * Same pattern, opening the player library's repository page.
     */
    public void player_func(){
        try{
            Intent open_github_link = new Intent(Intent.ACTION_VIEW , Uri.parse("https://github.com/lipangit/JiaoZiVideoPlayer"));
            startActivity(open_github_link);
        }catch (Exception e){
            Toast toast = Toast.makeText(getApplicationContext() , "Please try again" , Toast.LENGTH_LONG);
            toast.show();
        }

    }

    /**
     * Same pattern, opening the Glide repository page.
     */
    public void glide_func(){
        try{
            Intent open_photo_grid_link = new Intent(Intent.ACTION_VIEW , Uri.parse("https://github.com/bumptech/glide"));
            startActivity(open_photo_grid_link);
        }catch (Exception e){
            Toast toast = Toast.makeText(getApplicationContext() , "Please try again" , Toast.LENGTH_LONG);
            toast.show();
        }

    }
}
