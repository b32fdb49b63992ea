package com.hujiang.restvolley;

public final class R {

   private R() { }

   public static final class attr {

      public static final int rniv_cornerRadius = 2130903810;

      public static final int rniv_errorImage = 2130903811;

      public static final int rniv_isCircle = 2130903812;

      private attr() { }
   }

   public static final class id {

      public static final int restvolley_image_imageview_tag = 2131296744;

      private id() { }
   }

   public static final class styleable {

      public static final int[] RoundedNetworkImageView;

      public static final int RoundedNetworkImageView_android_src;

      public static final int RoundedNetworkImageView_rniv_cornerRadius;

      public static final int RoundedNetworkImageView_rniv_errorImage;

      public static final int RoundedNetworkImageView_rniv_isCircle;

      static {
         RoundedNetworkImageView_android_src = 0;
         RoundedNetworkImageView_rniv_cornerRadius = 1;
         RoundedNetworkImageView_rniv_errorImage = 2;
         RoundedNetworkImageView_rniv_isCircle = 3;
         RoundedNetworkImageView = new int[]{16843033, 2130903810, 2130903811, 2130903812};
      }

      private styleable() { }
   }
}
