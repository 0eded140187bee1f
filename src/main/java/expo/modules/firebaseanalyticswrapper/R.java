package expo.modules.firebaseanalyticswrapper;

public final class R {
  private R() {}
}
