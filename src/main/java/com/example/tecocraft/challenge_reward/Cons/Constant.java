/*
 * Two mutable static int counters, both starting at zero, shared app-wide.
 */
package com.example.tecocraft.challenge_reward.Cons;

public class Constant {
    public static int new_chal=0;
    public static int id1=0;

}
