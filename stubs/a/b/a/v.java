package a.b.a;

import androidx.appcompat.app.AppCompatActivity;

/** Machine-made name of appcompat's AppCompatActivity, handing on to the real class. */
public class v extends AppCompatActivity {
}
