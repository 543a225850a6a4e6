/*
 * Shows a long toast whose custom view, inflated from a layout, displays the given course name
 * near the centre of the screen.
 */
package garsaro.family.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import garsaro.family.R;

public class CourseTipToast {
    public static void show(Activity activity,String courseName) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_course_tip,null);
        TextView courseNameTV = view.findViewById(R.id.tv_course_name);
        courseNameTV.setText(courseName);
        Toast toast = new Toast(activity.getApplicationContext());
        // Centred, then shifted 12 px right and 20 px down; the toast is built on the application
        // context while its view comes from the activity's inflater.
        toast.setGravity(Gravity.CENTER,12,20);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
}
