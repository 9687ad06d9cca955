package com.dalravik.moj;

public final class R$mipmap {
  public static int ic_launcher = 0x7f0d0000;
  public static int ic_launcher_round = 0x7f0d0001;
  public static int launcher = 0x7f0d0002;

  private R$mipmap() {}
}
