package com.melnezo.aoyoubeijing.android.ohayoo.resources;

public final class R {

  private R() {
  }

  public static final class xml {
    public static final int net_config = 2131886085;

    private xml() {
    }
  }

  public static final class layout {
    public static final int dlg_dislike_custom = 2131427362;

    private layout() {
    }
  }

  public static final class id {
    public static final int lv_dislike_custom = 2131296800;

    private id() {
    }
  }

  public static final class drawable {
    public static final int mz_push_notification_small_icon = 2131165635;
    public static final int status_icon = 2131165664;
    public static final int status_icon_l = 2131165665;

    private drawable() {
    }
  }
}
