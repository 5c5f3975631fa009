// Stand-in for androidx.fragment.app.DialogFragment (obfuscated j.n.d.c).
package j.n.d;

public class c extends androidx.fragment.app.DialogFragment {
}
