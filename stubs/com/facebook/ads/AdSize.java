// Stand-in for Meta Audience Network (not served by any registry here): no ad ever loads and no callback fires.
package com.facebook.ads;

public enum AdSize { BANNER_HEIGHT_50 }
