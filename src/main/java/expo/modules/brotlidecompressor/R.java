package expo.modules.brotlidecompressor;

public final class R {
  private R() {}
}
