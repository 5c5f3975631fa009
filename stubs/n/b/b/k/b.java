// Stand-in for org.koin.core.logger.Level (obfuscated n.b.b.k.b).
package n.b.b.k;

public enum b {
    DEBUG, INFO, ERROR, NONE
}
