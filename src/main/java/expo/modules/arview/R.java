package expo.modules.arview;

public final class R {
  private R() {}
}
