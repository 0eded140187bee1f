package expo.modules.gradientswift;

public final class R {
  private R() {}
}
