package expo.modules.buildcoresiosdatatransfer;

public final class R {
  private R() {}
}
