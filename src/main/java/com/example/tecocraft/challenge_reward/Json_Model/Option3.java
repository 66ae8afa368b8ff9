package com.example.tecocraft.challenge_reward.Json_Model;

/**
 * Gson model for one day of the option3 list, shaped like a day of option1.
 */
public class Option3 extends Option1 {

}
