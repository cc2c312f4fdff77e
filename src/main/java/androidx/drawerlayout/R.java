package androidx.drawerlayout;

public final class R {

   public static final class styleable {
      public static final int DrawerLayout_elevation = 0;
      public static final int[] DrawerLayout = new int[]{2130903345};
   }

   public static final class dimen {
      public static final int def_drawer_elevation = 2131099786;
   }

   public static final class attr {
      public static final int drawerLayoutStyle = 2130903338;
      public static final int elevation = 2130903345;
   }
}
