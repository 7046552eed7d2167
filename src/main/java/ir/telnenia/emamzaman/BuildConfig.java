package ir.telnenia.emamzaman;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
