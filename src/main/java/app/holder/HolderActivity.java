package app.holder;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's activities (the code also names it s_2): an AppCompatActivity.
 */
public abstract class HolderActivity extends AppCompatActivity {
}
