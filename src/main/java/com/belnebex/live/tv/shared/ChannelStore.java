/*
 * All fields are static, so they outlive any single activity: what one screen stores is read by
 * later screens, and AppTest clears them before every test.
 */
package com.belnebex.live.tv.shared;

import java.util.ArrayList;

// The live score link and the three channels' links, as loaded from the server
public class ChannelStore {
    public static String liveScore = "";
    public static ArrayList<String> channel1 = new ArrayList<>();
    public static ArrayList<String> channel2 = new ArrayList<>();
    public static ArrayList<String> channel3 = new ArrayList<>();
}
