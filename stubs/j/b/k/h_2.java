// Stand-in for androidx.appcompat.app.AppCompatActivity (obfuscated j.b.k.h_2).
package j.b.k;

public class h_2 extends androidx.appcompat.app.AppCompatActivity {
}
