/*
 * Acts as a central registry of asset locations. For each kind of asset it pairs a directory
 * prefix with an array of file names and a set of int constants that are positions in that array,
 * so other code can name a file by a symbolic index instead of a literal string. A relative path
 * is the directory constant followed by the array entry at an index: for example, TMX_PATH +
 * TMX_NAME[TMX_ACT_2_3] gives "tmx/act_2_3.xml". Images work differently. imageNameStr is one flat
 * list indexed by the IMG_ constants, and packNameStr splits that list into contiguous index
 * ranges, one row per directory, addressed by the PACK_ constants. The interface holds data only
 * and has no methods.
 */
package com.norsatia.pak;

/**
 * Every field declared in a Java interface is implicitly public, static and final, so the
 * modifiers written on each line below add nothing. A class can read the values as
 * PAK_ASSETS.NAME, or unqualified by implementing the interface. The arrays are final references
 * only: their elements can still be assigned at run time, and such a write would be seen by every
 * user of the shared table.
 */
public interface PAK_ASSETS {
	
	//数据库配置文件读取目录
	public static final String DATABASE_PATH = "database/";
	
	/**
	 * Eleven configuration files in case-insensitive alphabetical order, so "ShakeConfig.xml" sits
	 * between "rank_result.data" and "skill_hurt.data". Positions 0 to 10 are named by the
	 * DATABASE_ constants that follow. A name inserted anywhere but the end moves every later file
	 * to a new position, and each constant after it must then be raised by one to keep pointing at
	 * the same file.
	 */
	public static final String[] DATABASE_NAME =new String[]{"AIConfig.xml","alien_value.data","lock_extra.data","lock_wuling.data","monster_value.data","rank_result.data","ShakeConfig.xml","skill_hurt.data","StatusConfig.xml","StoryConfig.xml","TaskConfig.xml"};
	/**
	 * Worked example: DATABASE_PATH + DATABASE_NAME[DATABASE_AICONFIG] is "database/" +
	 * "AIConfig.xml", which gives "database/AIConfig.xml". The constants are plain int literals
	 * and nothing in this code ties them to the array, so a mismatch after an edit raises no
	 * error; the index simply reads a different file.
	 */
	public static final int DATABASE_AICONFIG = 0;
	public static final int DATABASE_ALIEN_VALUE = 1;
	public static final int DATABASE_LOCK_EXTRA = 2;
	public static final int DATABASE_LOCK_WULING = 3;
	public static final int DATABASE_MONSTER_VALUE = 4;
	public static final int DATABASE_RANK_RESULT = 5;
	/**
	 * The table mixes ".xml" and ".data" files, so the extension cannot be inferred from the
	 * index. DATABASE_SHAKECONFIG (6) names an XML file, while its neighbour DATABASE_SKILL_HURT
	 * (7) names a ".data" file.
	 */
	public static final int DATABASE_SHAKECONFIG = 6;
	public static final int DATABASE_SKILL_HURT = 7;
	public static final int DATABASE_STATUSCONFIG = 8;
	public static final int DATABASE_STORYCONFIG = 9;
	/**
	 * DATABASE_TASKCONFIG is the last valid position, equal to DATABASE_NAME.length - 1. Any index
	 * above 10 or below 0 makes the array access throw ArrayIndexOutOfBoundsException.
	 */
	public static final int DATABASE_TASKCONFIG = 10;
	
	
	/**粒子存放目录*/
	public static final String DATAPARTICAL_PATH = "dataPartical/";
	
	/**
	 * Forty-five particle effect files, all ending in ".px", ordered by name ignoring case.
	 * Because the ordering compares characters rather than numbers, "ui_effect_btn10.px" comes
	 * right after "ui_effect_btn1.px" and before "ui_effect_btn1a.px", since "." sorts before "0".
	 */
	public static final String[] DATAPARTICAL_NAME =new String[]{
		"game_biansheng.px","game_chuchang.px","game_shengli_line.px","ginga_skill4.px","mon_hurt1.px","mon_hurt2.px","mon_hurt3.px","mon_skill_a23.px","mon_skill_a3.px","mon_skill_a3a.px","mon_skill_a5.px","mon_skill_a7.px","role_hurt1.px","role_hurt2.px","ui_battle_Appear.px","ui_battle_bisha.px","ui_battle_bishaman.px","ui_battle_fire.px","ui_battle_go.px","ui_battle_Hpflash.px","ui_effect_btn1.px","ui_effect_btn10.px","ui_effect_btn1a.px","ui_effect_btn1b.px","ui_effect_btn1c.px","ui_effect_btn4.px","ui_effect_btn6.px","ui_effect_btn7.px","ui_effect_btn7a.px","ui_effect_btn7b.px","ui_effect_btn7c.px","ui_effect_btn7d.px","ui_effect_btn7e.px","ui_effect_btn7f.px","ui_effect_btn7g.px","ui_effect_btn8.px","ui_effect_btn8a.px","ui_effect_btn9.px","ui_effect_icon1.px","ui_effect_icon2.px","ui_effect_light.px","ui_effect_star.px","ui_effect_upLV.px","UI_juese_jiesuo.px","ui_teach_finger.px"
	};
	/**
	 * Positions 0 to 44 follow the array order above. For example, DATAPARTICAL_MON_HURT2 (5)
	 * selects "mon_hurt2.px", which DATAPARTICAL_PATH turns into "dataPartical/mon_hurt2.px".
	 */
	public static final int DATAPARTICAL_GAME_BIANSHENG=0;
	public static final int DATAPARTICAL_GAME_CHUCHANG=1;
	public static final int DATAPARTICAL_GAME_SHENGLI_LINE=2;
	public static final int DATAPARTICAL_GINGA_SKILL4=3;
	/**
	 * MON_HURT1 to MON_HURT3 are consecutive (4, 5, 6), so DATAPARTICAL_MON_HURT1 + k reaches the
	 * hurt effects for k from 0 to 2. At k = 3 the index is 7, which is "mon_skill_a23.px"
	 * instead.
	 */
	public static final int DATAPARTICAL_MON_HURT1=4;
	public static final int DATAPARTICAL_MON_HURT2=5;
	public static final int DATAPARTICAL_MON_HURT3=6;
	public static final int DATAPARTICAL_MON_SKILL_A23=7;
	public static final int DATAPARTICAL_MON_SKILL_A3=8;
	public static final int DATAPARTICAL_MON_SKILL_A3A=9;
	public static final int DATAPARTICAL_MON_SKILL_A5=10;
	public static final int DATAPARTICAL_MON_SKILL_A7=11;
	public static final int DATAPARTICAL_ROLE_HURT1=12;
	public static final int DATAPARTICAL_ROLE_HURT2=13;
	public static final int DATAPARTICAL_UI_BATTLE_APPEAR=14;
	public static final int DATAPARTICAL_UI_BATTLE_BISHA=15;
	public static final int DATAPARTICAL_UI_BATTLE_BISHAMAN=16;
	public static final int DATAPARTICAL_UI_BATTLE_FIRE=17;
	public static final int DATAPARTICAL_UI_BATTLE_GO=18;
	public static final int DATAPARTICAL_UI_BATTLE_HPFLASH=19;
	public static final int DATAPARTICAL_UI_EFFECT_BTN1=20;
	/**
	 * BTN10 takes position 21, between BTN1 (20) and BTN1A (22), because of character ordering.
	 * Button numbers therefore cannot be reached by adding to BTN1: 20 + 3 = 23 is BTN1B, not
	 * BTN4.
	 */
	public static final int DATAPARTICAL_UI_EFFECT_BTN10=21;
	public static final int DATAPARTICAL_UI_EFFECT_BTN1A=22;
	public static final int DATAPARTICAL_UI_EFFECT_BTN1B=23;
	public static final int DATAPARTICAL_UI_EFFECT_BTN1C=24;
	public static final int DATAPARTICAL_UI_EFFECT_BTN4=25;
	public static final int DATAPARTICAL_UI_EFFECT_BTN6=26;
	/**
	 * BTN7 through BTN7G fill positions 27 to 34 with no gap, so DATAPARTICAL_UI_EFFECT_BTN7 + k
	 * covers the plain effect and its seven lettered variants for k from 0 to 7.
	 */
	public static final int DATAPARTICAL_UI_EFFECT_BTN7=27;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7A=28;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7B=29;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7C=30;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7D=31;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7E=32;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7F=33;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7G=34;
	public static final int DATAPARTICAL_UI_EFFECT_BTN8=35;
	public static final int DATAPARTICAL_UI_EFFECT_BTN8A=36;
	/**
	 * BTN9 (37) follows BTN8A (36) and is followed by the icon effects, so the button run ends
	 * here.
	 */
	public static final int DATAPARTICAL_UI_EFFECT_BTN9=37;
	public static final int DATAPARTICAL_UI_EFFECT_ICON1=38;
	public static final int DATAPARTICAL_UI_EFFECT_ICON2=39;
	public static final int DATAPARTICAL_UI_EFFECT_LIGHT=40;
	public static final int DATAPARTICAL_UI_EFFECT_STAR=41;
	public static final int DATAPARTICAL_UI_EFFECT_UPLV=42;
	/**
	 * This is the only particle entry whose name begins with upper-case "UI_". Under
	 * case-insensitive ordering it sits among the lower-case "ui_" names at 43, after
	 * UI_EFFECT_UPLV (42) and before UI_TEACH_FINGER (44).
	 */
	public static final int DATAPARTICAL_UI_JUESE_JIESUO=43;
	/**
	 * Last valid position, equal to DATAPARTICAL_NAME.length - 1.
	 */
	public static final int DATAPARTICAL_UI_TEACH_FINGER=44;
	//数值配置文件
	public static final String DATATXT_PATH = "dataTxt/";
	/**
	 * A one-element table, so DATATXT_TMXDIR is the only valid index, and the resulting path is
	 * "dataTxt/tmxdir.txt".
	 */
	public static final String[] DATATXT_NAME =new String[]{"tmxdir.txt"};
	public static final int DATATXT_TMXDIR = 0;
	
	//数值配置文件
	public static final String DATAUI_PATH = "dataUI/";
	/**
	 * Eleven JSON files in two contiguous runs: five lock files at positions 0 to 4, followed by
	 * six map files at 5 to 10.
	 */
	public static final String[] DATAUI_NAME =new String[]{"lock0.json","lock1.json","lock2.json","lock3.json","lock4.json","map0.json","map1.json","map2.json","map3.json","map4.json","map5.json"};
	/**
	 * Within the lock run the file number equals the index, so DATAUI_LOCK0 + n selects
	 * "lockN.json" for n from 0 to 4.
	 */
	public static final int DATAUI_LOCK0 = 0;
	public static final int DATAUI_LOCK1 = 1;
	public static final int DATAUI_LOCK2 = 2;
	public static final int DATAUI_LOCK3 = 3;
	public static final int DATAUI_LOCK4 = 4;
	/**
	 * Map files start at 5, so map number n is at DATAUI_MAP0 + n. For n = 3 that is 5 + 3 = 8,
	 * which is DATAUI_MAP3 and "dataUI/map3.json". n must stay between 0 and 5, because n = 6
	 * gives 11, one past the end.
	 */
	public static final int DATAUI_MAP0 = 5;
	public static final int DATAUI_MAP1 = 6;
	public static final int DATAUI_MAP2 = 7;
	public static final int DATAUI_MAP3 = 8;
	public static final int DATAUI_MAP4 = 9;
	/**
	 * Last valid position, DATAUI_NAME.length - 1.
	 */
	public static final int DATAUI_MAP5 = 10;
	
	/**文字目录*/
	public static final String FONT_PATH = "font/";
	/**
	 * Two fonts. Each ".fnt" file is followed directly by a ".png" with the same base name and a
	 * "_0" suffix.
	 */
	public static final String[] FONT_NAME =new String[]{
		"font1.fnt",
		"font1_0.png",
		"info.fnt",
		"info_0.png"
	};
	/**
	 * Descriptors sit at even positions and their images at the next odd one. FONT_FONT1 (0) pairs
	 * with FONT_FONT1_0 (1), and FONT_INFO (2) pairs with FONT_INFO_0 (3). A descriptor index plus
	 * one therefore gives its image, but only while the pairs stay adjacent in FONT_NAME.
	 */
	public static final int FONT_FONT1=0;
	public static final int FONT_FONT1_0=1;
	public static final int FONT_INFO=2;
	public static final int FONT_INFO_0=3;
	
	
	/**地图*/
	public static final String TMX_PATH = "tmx/";
	/**
	 * Forty-three stage map files: "act.xml" first, then six groups of seven files named
	 * act_c_s.xml, with chapter c and stage s each counting from 1. The blank lines between the
	 * constants below separate those groups.
	 */
	public static final String[] TMX_NAME =new String[]{"act.xml","act_1_1.xml","act_1_2.xml","act_1_3.xml","act_1_4.xml","act_1_5.xml","act_1_6.xml","act_1_7.xml","act_2_1.xml","act_2_2.xml","act_2_3.xml","act_2_4.xml","act_2_5.xml","act_2_6.xml","act_2_7.xml","act_3_1.xml","act_3_2.xml","act_3_3.xml","act_3_4.xml","act_3_5.xml","act_3_6.xml","act_3_7.xml","act_4_1.xml","act_4_2.xml","act_4_3.xml","act_4_4.xml","act_4_5.xml","act_4_6.xml","act_4_7.xml","act_5_1.xml","act_5_2.xml","act_5_3.xml","act_5_4.xml","act_5_5.xml","act_5_6.xml","act_5_7.xml","act_6_1.xml","act_6_2.xml","act_6_3.xml","act_6_4.xml","act_6_5.xml","act_6_6.xml","act_6_7.xml"};
	
	/**
	 * TMX_ACT (0) stands apart from the numbered stages and shifts every stage index up by one.
	 */
	public static final int TMX_ACT = 0;
	
	/**
	 * Stage file act_c_s.xml is at 1 + (c - 1) * 7 + (s - 1). For chapter 1 this reduces to s, so
	 * TMX_ACT_1_1 is 1 and TMX_ACT_1_7 is 7. The formula holds only while every chapter has
	 * exactly seven stages.
	 */
	public static final int TMX_ACT_1_1 = 1;
	public static final int TMX_ACT_1_2 = 2;
	public static final int TMX_ACT_1_3 = 3;
	public static final int TMX_ACT_1_4 = 4;
	public static final int TMX_ACT_1_5 = 5;
	public static final int TMX_ACT_1_6 = 6;
	public static final int TMX_ACT_1_7 = 7;
	
	/**
	 * Chapter 2 starts at 1 + 1 * 7 + 0 = 8.
	 */
	public static final int TMX_ACT_2_1 = 8;
	public static final int TMX_ACT_2_2 = 9;
	public static final int TMX_ACT_2_3 = 10;
	public static final int TMX_ACT_2_4 = 11;
	public static final int TMX_ACT_2_5 = 12;
	public static final int TMX_ACT_2_6 = 13;
	public static final int TMX_ACT_2_7 = 14;
	
	/**
	 * Chapter 3, stage 1 gives 1 + 2 * 7 + 0 = 15, and stage 5 gives 19, matching TMX_ACT_3_5 and
	 * "act_3_5.xml".
	 */
	public static final int TMX_ACT_3_1 = 15;
	public static final int TMX_ACT_3_2 = 16;
	public static final int TMX_ACT_3_3 = 17;
	public static final int TMX_ACT_3_4 = 18;
	public static final int TMX_ACT_3_5 = 19;
	public static final int TMX_ACT_3_6 = 20;
	public static final int TMX_ACT_3_7 = 21;
	
	/**
	 * Chapter 4 starts at 1 + 3 * 7 = 22.
	 */
	public static final int TMX_ACT_4_1 = 22;
	public static final int TMX_ACT_4_2 = 23;
	public static final int TMX_ACT_4_3 = 24;
	public static final int TMX_ACT_4_4 = 25;
	public static final int TMX_ACT_4_5 = 26;
	public static final int TMX_ACT_4_6 = 27;
	public static final int TMX_ACT_4_7 = 28;
	
	/**
	 * Chapter 5 starts at 1 + 4 * 7 = 29.
	 */
	public static final int TMX_ACT_5_1 = 29;
	public static final int TMX_ACT_5_2 = 30;
	public static final int TMX_ACT_5_3 = 31;
	public static final int TMX_ACT_5_4 = 32;
	public static final int TMX_ACT_5_5 = 33;
	public static final int TMX_ACT_5_6 = 34;
	public static final int TMX_ACT_5_7 = 35;
	
	/**
	 * Chapter 6 starts at 1 + 5 * 7 = 36.
	 */
	public static final int TMX_ACT_6_1 = 36;
	public static final int TMX_ACT_6_2 = 37;
	public static final int TMX_ACT_6_3 = 38;
	public static final int TMX_ACT_6_4 = 39;
	public static final int TMX_ACT_6_5 = 40;
	public static final int TMX_ACT_6_6 = 41;
	/**
	 * TMX_ACT_6_7 = 1 + 5 * 7 + 6 = 42 is the last valid index, TMX_NAME.length - 1. The formula
	 * gives no warning when it overruns a chapter: stage 8 of chapter 1 gives 8, which is
	 * "act_2_1.xml", and any chapter-7 value lies past the end of the array.
	 */
	public static final int TMX_ACT_6_7 = 42;
	/**地图瓦片*/
	public static final String MAPTILES_PATH = "maptiles/";
	/**
	 * This table is empty, so its length is 0, a loop over it does nothing, and any index, 0
	 * included, throws ArrayIndexOutOfBoundsException. No index constants are defined for it.
	 */
	public static final String[] MAPTILES_NAME =new String[]{
	};
	/**音效 音乐*/
	public static final String MUSIC_PATH = "music/";
	/**
	 * Eight background tracks in case-insensitive name order, mixing ".mp3" and ".ogg". The
	 * extension is part of each entry rather than something shared by the table.
	 */
	public static final String[] MUSIC_NAME =new String[]{"bgm_boss.mp3","bgm_cut.ogg","bgm_UI.mp3","bgm_zhandou1.mp3","bgm_zhandou2.mp3","bgm_zhandou3.mp3","kaiji.mp3","lose.mp3"};
	public static final int MUSIC_BGM_BOSS=0;
	/**
	 * MUSIC_BGM_CUT (1) is the only Ogg entry in this table; the others are MP3.
	 */
	public static final int MUSIC_BGM_CUT=1;
	public static final int MUSIC_BGM_UI=2;
	/**
	 * The three ZHANDOU tracks sit at 3, 4 and 5, so MUSIC_BGM_ZHANDOU1 + k picks one of them for
	 * k from 0 to 2. At k = 3 the index reaches MUSIC_KAIJI instead.
	 */
	public static final int MUSIC_BGM_ZHANDOU1=3;
	public static final int MUSIC_BGM_ZHANDOU2=4;
	public static final int MUSIC_BGM_ZHANDOU3=5;
	public static final int MUSIC_KAIJI=6;
	/**
	 * Last valid index, MUSIC_NAME.length - 1.
	 */
	public static final int MUSIC_LOSE=7;

	
	/**音效 音乐*/
	public static final String SOUND_PATH = "sound/";
	/**
	 * Seventy-nine Ogg effects with no index constants, so code must use a raw position or the
	 * name itself. Positions follow name order, for example "hero_1_attack_1.ogg" is at 16. The
	 * trailing comma before the closing brace is legal in a Java array initializer and adds no
	 * element. The hero files are not complete sets: hero 2 has only attack_1, and heroes 4 and 5
	 * have only attack_1 and attack_4. A name built as "hero_" + h + "_attack_" + n can therefore
	 * name a file that is not listed.
	 */
	public static final String[] SOUND_NAME =new String[]{"aikesichichu.ogg","anniudianji.ogg","backbutton.ogg","baozha3.ogg","buzu.ogg","chongji.ogg","chuchang.ogg","daopi.ogg","daopi2.ogg","daopi3.ogg","dazhao.ogg","dianqiu.ogg","dijiachu.ogg","fuhuo.ogg","goumaiqian.ogg","guaiwuchuxian.ogg","hero_1_attack_1.ogg","hero_1_attack_2.ogg","hero_1_attack_3.ogg","hero_1_attack_4.ogg","hero_1_skill_1.ogg","hero_1_skill_2.ogg","hero_1_skill_3.ogg","hero_1_skill_4.ogg","hero_2_attack_1.ogg","hero_2_skill_1.ogg","hero_2_skill_2.ogg","hero_2_skill_3.ogg","hero_2_skill_4.ogg","hero_3_attack_1.ogg","hero_3_attack_2.ogg","hero_3_attack_3.ogg","hero_3_attack_4.ogg","hero_3_skill_1.ogg","hero_3_skill_2.ogg","hero_3_skill_3.ogg","hero_3_skill_4.ogg","hero_4_attack_1.ogg","hero_4_attack_4.ogg","hero_4_skill_1.ogg","hero_4_skill_2.ogg","hero_4_skill_3.ogg","hero_4_skill_4.ogg","hero_5_attack_1.ogg","hero_5_attack_4.ogg","hero_5_skill_1.ogg","hero_5_skill_2.ogg","hero_5_skill_3.ogg","hero_5_skill_4.ogg","hit1.ogg","hit2.ogg","hit3.ogg","hit4.ogg","hit5.ogg","houjiao.ogg","huiquan.ogg","huxiao.ogg","jiguang.ogg","leidian.ogg","levelup.ogg","light_lock.ogg","mengbiyousichu.ogg","qiliu.ogg","sailuochu.ogg","shengji.ogg","shengliyin.ogg","siwang1.ogg","siwang2.ogg","siwang3.ogg","win.ogg","win_star_1.ogg","win_star_2.ogg","win_star_3.ogg","xueliangbuzu.ogg","yinhechu.ogg","zhuaji.ogg","zhuaji2.ogg","zhuaji3.ogg","zhujuesiwang.ogg",
	};
	/**皮肤*/
	public static final String SKIN_PATH = "skin/";
	/**
	 * Empty like MAPTILES_NAME: length 0, no valid index and no constants.
	 */
	public static final String[] SKIN_NAME =new String[]{
	};
	
	/**骨骼动画*/
	public static final String SPINE_PATH = "spine/";
	/**
	 * Twenty-eight skeletal animation entries. Unlike the entries of the other name tables, these
	 * carry no file extension. They are ordered by name ignoring case, which puts "BossChuchang"
	 * between "baoxiang" and "buwang".
	 */
	public final static String[] SPINE_NAME = {"ACTChuChang","aikesi","baoxiang","BossChuchang","buwang","dijia","dishi","fengmian","ginga","huangfeng","mebius","moster_01","moster_02","moster_03","moster_04","moster_05","moster_06","moster_07","moster_08","moster_09","moster_10","moster_11","moster_12","moster_13","sailuo","Skill","tianfu","wangsha"};
	/**
	 * Indices are positions in SPINE_NAME. For example, SPINE_GINGA (8) selects "ginga", giving
	 * "spine/ginga" with SPINE_PATH.
	 */
	public final static int SPINE_ACTCHUCHANG = 0;
	public final static int SPINE_AIKESI = 1;
	public final static int SPINE_BAOXIANG = 2;
	public final static int SPINE_BOSSCHUCHANG = 3;
	public final static int SPINE_BUWANG = 4;
	public final static int SPINE_DIJIA = 5;
	public final static int SPINE_DISHI = 6;
	public final static int SPINE_FENGMIAN = 7;
	public final static int SPINE_GINGA = 8;
	public final static int SPINE_HUANGFENG = 9;
	public final static int SPINE_MEBIUS = 10;
	/**
	 * The thirteen MOSTER entries run from 11 to 23 with no gap, so number n from 1 to 13 is at
	 * SPINE_MOSTER_01 + (n - 1). For n = 7 that is 11 + 6 = 17, which is SPINE_MOSTER_07 and
	 * "moster_07". For n = 14 it is 24, which is "sailuo".
	 */
	public final static int SPINE_MOSTER_01 = 11;
	public final static int SPINE_MOSTER_02 = 12;
	public final static int SPINE_MOSTER_03 = 13;
	public final static int SPINE_MOSTER_04 = 14;
	public final static int SPINE_MOSTER_05 = 15;
	public final static int SPINE_MOSTER_06 = 16;
	public final static int SPINE_MOSTER_07 = 17;
	public final static int SPINE_MOSTER_08 = 18;
	public final static int SPINE_MOSTER_09 = 19;
	public final static int SPINE_MOSTER_10 = 20;
	public final static int SPINE_MOSTER_11 = 21;
	public final static int SPINE_MOSTER_12 = 22;
	public final static int SPINE_MOSTER_13 = 23;
	public final static int SPINE_SAILUO = 24;
	public final static int SPINE_SKILL = 25;
	public final static int SPINE_TIANFU = 26;
	/**
	 * Last valid index, SPINE_NAME.length - 1.
	 */
	public final static int SPINE_WANGSHA = 27;
	

	
	/**
	 * This is a compile-time constant, so Java copies its value into each class that reads it. A
	 * change takes effect only in classes rebuilt afterwards. The same applies to every int
	 * constant in this interface, because each is initialised with a literal.
	 */
	public static final boolean isDebugMode =false;
	
	/** 每个图集: 起始图片下标, 结束图片下标(不含), 目录名 */
	public static final String[][] packNameStr =new String[][]{
		{"0","34","activity"},
		{"34","37","canren"},
		{"37","50","changjing"},
		{"50","61","guoguan"},
		{"61","124","imageAParticle"},
		{"124","170","imageParticle"},
		{"170","174","load"},
		{"174","320","mainUi"},
		{"320","324","mainui2"},
		{"324","427","playUi"},
		{"427","488","public"},
		{"488","507","shop"},
		{"507","579","tiao"},
		{"579","582","tiao2"}};
	/**
	 * Each PACK_ constant is a row number in packNameStr. Its bounds are strings, so they must be
	 * parsed before numeric use: Integer.parseInt(packNameStr[PACK_GUOGUAN][0]) gives 50. An image
	 * belongs to the row where start <= index < end. IMG_GUOGUAN005 (54) falls in row 3 because 50
	 * <= 54 < 61, and that row holds 61 - 50 = 11 images.
	 */
	public static final int PACK_ACTIVITY = 0;
	public static final int PACK_CANREN = 1;
	public static final int PACK_CHANGJING = 2;
	public static final int PACK_GUOGUAN = 3;
	/**
	 * Each row's end equals the next row's start, so the ranges neither overlap nor leave gaps up
	 * to 582. PACK_IMAGEAPARTICLE covers 61 to 123, and PACK_IMAGEPARTICLE starts at 124.
	 */
	public static final int PACK_IMAGEAPARTICLE = 4;
	public static final int PACK_IMAGEPARTICLE = 5;
	public static final int PACK_LOAD = 6;
	/**
	 * PACK_MAINUI spans 174 to 320, which is 146 images and the largest row. PACK_MAINUI2 after it
	 * holds only 320 to 323.
	 */
	public static final int PACK_MAINUI = 7;
	public static final int PACK_MAINUI2 = 8;
	public static final int PACK_PLAYUI = 9;
	public static final int PACK_PUBLIC = 10;
	public static final int PACK_SHOP = 11;
	public static final int PACK_TIAO = 12;
	/**
	 * PACK_TIAO2 is the last row and ends at 582, while IMG_LEN is 614. Images 582 (IMG_BACK) to
	 * 613 (IMG_TOUCH_SCREEN) therefore lie in no row, and scanning the rows for any of those
	 * indices finds no match.
	 */
	public static final int PACK_TIAO2 = 13;
	/**插图*/
		public static final String[] imageNameStr =new String[]{"choujiang01.png","choujiang02.png","choujiang03.png","choujiang04.png","choujiang05.png","choujiang06.png","gonggao003.png","gonggao004.png","gonggao005.png","gonggaoneirong001.png","gonggaoneirong002.png","hand.png","jizi001.png","jizi002.png","jizi003.png","jizi004.png","jizi005.png","jizi006.png","jizi007.png","jizi008.png","jizi009.png","jizi010.png","leijichongzhi.png","mi1.png","mi10.png","mi11.png","mi2.png","mi4.png","mi5.png","mi6.png","mi7.png","mi8.png","mi9.png","mibutton.png","canren01.png","canren02.png","canren03.png","changjing01.png","changjing02.png","changjing03.png","changjing04.png","changjing05.png","changjing06.png","changjing07.png","changjing08.png","changjing09.png","changjing10.png","changjing11.png","changjing12.png","changjing13.png","guoguan001.png","guoguan002.png","guoguan003.png","guoguan004.png","guoguan005.png","guoguan006.png","guoguan007.png","guoguan008.png","guoguan009.png","guoguan010.png","guoguan011.png","005.png","010.png","010a2.png","014.png","016dj.png","025.png","1003a.png","210.png","BOSS_deathA.png","JSCCa2.png","JSCCa3.png","JumpFog01b.png","LV20A.png","PointY01a.png","UI_a208.png","UI_a29.png","UI_guankashengli03.png","UI_huohuataDJ.png","UI_jinbi01.png","UI_jinbi02.png","UI_jinbi03.png","UI_jinbi04.png","UI_light_purple.png","UI_ls020.png","UI_mapfk.png","UI_paoku013.png","UI_zuanshi01.png","UI_zuanshi02.png","UI_zuanshi03.png","UI_zuanshi04.png","UIwsparticle37_Y.png","YJ20.png","bs01.png","bs02.png","btn4.png","btn6a.png","btn9.png","clone01.png","game_shengli.png","glow01.png","huohuata012b.png","huohuata013b.png","light_yellow01.png","light_yellow02.png","light_yellow03.png","ls016.png","ls020.png","ring.png","saoguang01.png","sddilie.png","smoken01a.png","smoken02.png","star25.png","star_0025.png","ui_daditu_smoke01.png","ui_xuanguan_JiHuo_BOSS2.png","vipbosshuoqiu.png","wsparticle_superlight01Y.png","wsparticle_superlight04Y.png","xiangom02.png","yxz_guaishouchuxian_shandian06.png","yxz_guaishouchuxian_shandianY.png","yxz_kongzhongzhiyuan_guangshu.png","016.png","033.png","1003b.png","BS014.png","BSclone01.png","BSclone02.png","HPredframe01.png","LJF01.png","LJF02.png","LJF03.png","PointY01.png","UI_teach_tips01.png","blackhole.png","boomp.png","game_daji01.png","game_daji02.png","game_daji03.png","game_daji04.png","hit14.png","hit15.png","hit16.png","hit18c.png","hit20.png","hit20a.png","hit21.png","lightning1.png","lightning2.png","monAppear01.png","monAppear02.png","monAppear03.png","monAppear04.png","monAppear05.png","monsterGX01.png","monsterGX02.png","monsterGX03.png","monsterGX04.png","move01.png","starlight.png","teach01.png","zhu066.png","zhu067.png","zhu068.png","zhu069.png","zhu070.png","zhu071.png","zhu072.png","jiazai01.jpg","jiazai02.png","jiazai03.png","jiazai04.png","chongzhi.png","chuangguan001.png","chuangguan002.png","chuangguan003.png","chuangguan004.png","chuangguan005.png","chuangguan006.png","chuangguan007.png","chuangguan008.png","chuangguan009.png","chuangguan010.png","chuangguan011.png","chuangguan012.png","chuangguan013.png","chuangguan014.png","chuangguan015.png","chuangguan016.png","chuangguan017.png","chuangguan018.png","chuangguan019.png","chuangguan020.png","chuangguan021.png","chuangguan022.png","chuangguan023.png","chuangguan024.png","chuangguan025.png","chuangguan026.png","duihuanma.png","gonggao.png","hengtiao.png","huohuata001.png","huohuata003.png","huohuata005.png","huohuata006.png","huohuata007.png","huohuata009.png","huohuata011.png","huohuata012.png","huohuata013.png","huohuata014.png","huohuata015.png","huohuata016.png","huohuata017.png","huohuata020.png","huohuata021.png","huohuata022.png","huohuata023.png","huohuata024.png","jiangli002.png","jiangli003.png","jiangli004.png","jiangli005.png","jiangli006.png","jiangli007.png","jiangli008.png","jiangli009.png","jiangli010.png","jiangli011.png","jineng001.png","jineng002.png","jineng003.png","jineng004.png","jineng005.png","jineng006.png","jineng007.png","jingyan001.png","jingyan002.png","jingyan003.png","jingyan004.png","jingyan005.png","jingyan006.png","jingyan007.png","jingyan008.png","jingyan009.png","jingyan010.png","jingyan011.png","jingyingtubiao.png","jizi.png","kefu001.png","kefu002.png","kefu003.png","kefu004.png","mianfeichoujiang.png","rumentubiao.png","shengji009.png","shengji012.png","shengji013.png","shezhi013.png","shezhi014.png","xiaosanjiao.png","zhanshentubiao.png","zhu001.png","zhu002.png","zhu003.png","zhu004.png","zhu0097.png","zhu010.png","zhu011.png","zhu012.png","zhu013.png","zhu014.png","zhu015.png","zhu016.png","zhu017.png","zhu018.png","zhu019.png","zhu020.png","zhu021.png","zhu022.png","zhu024.png","zhu025.png","zhu026.png","zhu027.png","zhu028.png","zhu029.png","zhu030.png","zhu031.png","zhu032.png","zhu033.png","zhu034.png","zhu040.png","zhu041.png","zhu042.png","zhu043.png","zhu044.png","zhu046.png","zhu047.png","zhu053.png","zhu054.png","zhu061.png","zhu063.png","zhu064.png","zhu082.png","zhu083.png","zhu090.png","zhu091.png","zhu092.png","zhu093.png","zhu094.png","zhu095.png","zhu096.png","zhu122.png","zhu123.png","zhu124.png","zhu125.png","zhu126.png","zhu098.png","zhu099.png","zhu100.png","zhu101.png","activity001.png","activity002.png","activity003.png","activity004.png","bossname01.png","bossname02.png","bossname03.png","bossname04.png","bossname05.png","bossname06.png","bossname07.png","bossname08.png","bossname09.png","number_baoji.png","number_boss.png","number_exp.png","number_exp01.png","number_shanghai.png","number_shanghai01.png","shadow.png","tongji001.png","tongji002.png","tongji003.png","tongji004.png","tongji007.png","tongji008.png","tongji009.png","tongji011.png","tongji015.png","tongji016.png","tongji017.png","tongji018.png","tongji019.png","tongji020.png","tongji021.png","tongji022.png","tongji023.png","zhandou001.png","zhandou002.png","zhandou003.png","zhandou005.png","zhandou006.png","zhandou007.png","zhandou008.png","zhandou009.png","zhandou010.png","zhandou011.png","zhandou017.png","zhandou018.png","zhandou019.png","zhandou020.png","zhandou021.png","zhandou022.png","zhandou023.png","zhandou024.png","zhandou025.png","zhandou036.png","zhandou037.png","zhandou038.png","zhandou039.png","zhandou040.png","zhandou041.png","zhandou042.png","zhandou043.png","zhandou044.png","zhandou045.png","zhandou046.png","zhandou047.png","zhandou048.png","zhandou049.png","zhandou050.png","zhandou051.png","zhandou052.png","zhandou053.png","zhandou054.png","zhandou055.png","zhandou056.png","zhandou057.png","zhandou058.png","zhandou059.png","zhandou060.png","zhandou061.png","zhandou062.png","zhandou063.png","zhandou064.png","zhandou065.png","zhandou066.png","zhandou067.png","zhandou068.png","zhandou069.png","zhandou070.png","zhandou071.png","zhandou072.png","zhandou073.png","zhandou074.png","zhandou075.png","zhandou076.png","zhandou077.png","zhandou089.png","zhandou090.png","zhandou091.png","zhandou092.png","zhandou093.png","close.png","nine_frame.png","nine_inner.png","shengjitishi001.png","shengjitishi002.png","shengjitishi003.png","shengjitishi004.png","shezhi001.png","shezhi002.png","shezhi003.png","shezhi004.png","shezhi005.png","shezhi006.png","shezhi007.png","shezhi008.png","shezhi009.png","shezhi010.png","shezhi011.png","shezhi012.png","tip01.png","tip02.png","tip03.png","tip04.png","tip05.png","tip06.png","tip07.png","tongji010.png","tongji012.png","tongji013.png","zhandou012.png","zhandou013.png","zhandou014.png","zhandou015.png","zhandou016.png","zhandou026.png","zhandou027.png","zhandou028.png","zhandou029.png","zhandou030.png","zhandou031.png","zhandou032.png","zhandou033.png","zhandou034.png","zhandou035.png","zhandou078.png","zhandou079.png","zhandou080.png","zhandou081.png","zhandou082.png","zhandou084.png","zhandou085.png","zhandou086.png","zhandou087.png","zhandou088.png","zhandou094.png","zhandou095.png","zhandou096.png","zhandou097.png","zhandou098.png","zhandou099.png","zhandou100.png","shangchen001.png","shangchen002.png","shangchen003.png","shangchen004.png","shangchen005.png","shangchen006.png","shangchen007.png","shangchen008.png","shangchen009.png","shangchen010.png","shangchen011.png","shangchen012.png","shangchen013.png","shangchen014.png","shangchen015.png","shangchen016.png","shangchen017.png","shangchen018.png","shangchen019.png","0014.png","001yuan.png","01.png","02.png","021.png","028.png","03.png","04.png","05.png","06.png","07.png","1.png","10yuan.png","14.png","14yuan.png","1jiao.png","2.png","20yuan.png","21.png","21yuan.png","28.png","28yuan.png","29yuan.png","3.png","3yuan.png","3yuangm.png","3yuanlq.png","4.png","5.png","6.png","7.png","cha.png","chaorenlibao.png","chongculibao.png","close1.png","close2.png","fuhuo.png","gou.png","goumai1.png","goumai2.png","guoguanjiangli.png","jinbi.png","jinbibaoxiang.png","jinxu001.png","jinxu03.png","jinxu10.png","jinxu1jiao.png","jinxu20.png","jinxu29.png","jinxu3.png","jinyanshu.png","lijifuhuo1.png","lijifuhuo2.png","lijigoumai1.png","lijigoumai2.png","lijilingqu1.png","lijilingqu2.png","linqu2.png","num1.png","quxiao1.png","quxiao2.png","shuijin.png","tiyandijia.png","xianshibaoxiang.png","xinshou.png","yuandanlibao.png","yuzhoushuijing.png","zhanchangbaoxiang.png","zhaohuanX.png","zhaohuandijia.png","zhaohuanmengbiyousi.png","zuanshibaoxiang.png","jingying.png","rumen.png","zhanshen.png","back.jpg","bg.jpg","bg1_0.png","bg1_1.png","bg1_3.png","bg1_4.png","bg2_1.png","bg2_3.png","bg2_4.png","bg3_1.png","bg3_2.png","bg3_3.png","bg3_4.png","fengmian.jpg","jiazai05.jpg","kuang.png","kuangAbout.png","logo.png","logogaoqing.png","logogaoqing2.png","logohaohuaban.png","logowanmei.png","logoxinban.png","logozuixinban.png","meijun.png","quan.png","quanbu.png","rankbg.jpg","tiao214.png","tiao221.png","tiao228.png","touch_screen.png"
	};
	
	/**插图*/
	public static final int IMG_CHOUJIANG01 = 0;
	/**
	 * Image constants are positions in imageNameStr, starting with IMG_CHOUJIANG01 at 0. They are
	 * grouped in the same blocks, and in the same order, as the rows of packNameStr. Within a
	 * block the names run in plain character order, with digits first, then upper case, then lower
	 * case. An image's directory follows from its index range, not from its name.
	 */
	public static final int IMG_CHOUJIANG02 = 1;
	public static final int IMG_CHOUJIANG03 = 2;
	public static final int IMG_CHOUJIANG04 = 3;
	public static final int IMG_CHOUJIANG05 = 4;
	public static final int IMG_CHOUJIANG06 = 5;
	public static final int IMG_GONGGAO003 = 6;
	public static final int IMG_GONGGAO004 = 7;
	public static final int IMG_GONGGAO005 = 8;
	public static final int IMG_GONGGAONEIRONG001 = 9;
	public static final int IMG_GONGGAONEIRONG002 = 10;
	public static final int IMG_HAND = 11;
	public static final int IMG_JIZI001 = 12;
	public static final int IMG_JIZI002 = 13;
	public static final int IMG_JIZI003 = 14;
	public static final int IMG_JIZI004 = 15;
	public static final int IMG_JIZI005 = 16;
	public static final int IMG_JIZI006 = 17;
	public static final int IMG_JIZI007 = 18;
	public static final int IMG_JIZI008 = 19;
	public static final int IMG_JIZI009 = 20;
	public static final int IMG_JIZI010 = 21;
	public static final int IMG_LEIJICHONGZHI = 22;
	public static final int IMG_MI1 = 23;
	public static final int IMG_MI10 = 24;
	public static final int IMG_MI11 = 25;
	public static final int IMG_MI2 = 26;
	public static final int IMG_MI4 = 27;
	public static final int IMG_MI5 = 28;
	public static final int IMG_MI6 = 29;
	public static final int IMG_MI7 = 30;
	public static final int IMG_MI8 = 31;
	public static final int IMG_MI9 = 32;
	public static final int IMG_MIBUTTON = 33;
	/**
	 * IMG_CANREN01 (34) opens the PACK_CANREN row {34, 37}, which ends with IMG_CANREN03 (36),
	 * because the end value 37 is exclusive.
	 */
	public static final int IMG_CANREN01 = 34;
	public static final int IMG_CANREN02 = 35;
	public static final int IMG_CANREN03 = 36;
	/**
	 * Start of PACK_CHANGJING, covering 37 to 49.
	 */
	public static final int IMG_CHANGJING01 = 37;
	public static final int IMG_CHANGJING02 = 38;
	public static final int IMG_CHANGJING03 = 39;
	public static final int IMG_CHANGJING04 = 40;
	public static final int IMG_CHANGJING05 = 41;
	public static final int IMG_CHANGJING06 = 42;
	public static final int IMG_CHANGJING07 = 43;
	public static final int IMG_CHANGJING08 = 44;
	public static final int IMG_CHANGJING09 = 45;
	public static final int IMG_CHANGJING10 = 46;
	public static final int IMG_CHANGJING11 = 47;
	public static final int IMG_CHANGJING12 = 48;
	public static final int IMG_CHANGJING13 = 49;
	/**
	 * Start of PACK_GUOGUAN, whose range 50 to 61 holds guoguan001 to guoguan011.
	 */
	public static final int IMG_GUOGUAN001 = 50;
	public static final int IMG_GUOGUAN002 = 51;
	public static final int IMG_GUOGUAN003 = 52;
	public static final int IMG_GUOGUAN004 = 53;
	public static final int IMG_GUOGUAN005 = 54;
	public static final int IMG_GUOGUAN006 = 55;
	public static final int IMG_GUOGUAN007 = 56;
	public static final int IMG_GUOGUAN008 = 57;
	public static final int IMG_GUOGUAN009 = 58;
	public static final int IMG_GUOGUAN010 = 59;
	public static final int IMG_GUOGUAN011 = 60;
	/**
	 * Start of PACK_IMAGEAPARTICLE (61 to 123). Names beginning with digits come first, then
	 * upper-case names such as "BOSS_deathA.png" (69), then lower-case ones from "bs01.png" (93).
	 */
	public static final int IMG_005 = 61;
	public static final int IMG_010 = 62;
	public static final int IMG_010A2 = 63;
	public static final int IMG_014 = 64;
	public static final int IMG_016DJ = 65;
	public static final int IMG_025 = 66;
	public static final int IMG_1003A = 67;
	public static final int IMG_210 = 68;
	public static final int IMG_BOSS_DEATHA = 69;
	public static final int IMG_JSCCA2 = 70;
	public static final int IMG_JSCCA3 = 71;
	public static final int IMG_JUMPFOG01B = 72;
	public static final int IMG_LV20A = 73;
	public static final int IMG_POINTY01A = 74;
	public static final int IMG_UI_A208 = 75;
	public static final int IMG_UI_A29 = 76;
	public static final int IMG_UI_GUANKASHENGLI03 = 77;
	public static final int IMG_UI_HUOHUATADJ = 78;
	public static final int IMG_UI_JINBI01 = 79;
	public static final int IMG_UI_JINBI02 = 80;
	public static final int IMG_UI_JINBI03 = 81;
	public static final int IMG_UI_JINBI04 = 82;
	public static final int IMG_UI_LIGHT_PURPLE = 83;
	public static final int IMG_UI_LS020 = 84;
	public static final int IMG_UI_MAPFK = 85;
	public static final int IMG_UI_PAOKU013 = 86;
	public static final int IMG_UI_ZUANSHI01 = 87;
	public static final int IMG_UI_ZUANSHI02 = 88;
	public static final int IMG_UI_ZUANSHI03 = 89;
	public static final int IMG_UI_ZUANSHI04 = 90;
	public static final int IMG_UIWSPARTICLE37_Y = 91;
	/**
	 * "YJ20.png" (92) precedes "bs01.png" (93) because every upper-case letter sorts before every
	 * lower-case one.
	 */
	public static final int IMG_YJ20 = 92;
	public static final int IMG_BS01 = 93;
	public static final int IMG_BS02 = 94;
	public static final int IMG_BTN4 = 95;
	public static final int IMG_BTN6A = 96;
	public static final int IMG_BTN9 = 97;
	public static final int IMG_CLONE01 = 98;
	public static final int IMG_GAME_SHENGLI = 99;
	public static final int IMG_GLOW01 = 100;
	public static final int IMG_HUOHUATA012B = 101;
	public static final int IMG_HUOHUATA013B = 102;
	public static final int IMG_LIGHT_YELLOW01 = 103;
	public static final int IMG_LIGHT_YELLOW02 = 104;
	public static final int IMG_LIGHT_YELLOW03 = 105;
	public static final int IMG_LS016 = 106;
	public static final int IMG_LS020 = 107;
	public static final int IMG_RING = 108;
	public static final int IMG_SAOGUANG01 = 109;
	public static final int IMG_SDDILIE = 110;
	public static final int IMG_SMOKEN01A = 111;
	public static final int IMG_SMOKEN02 = 112;
	public static final int IMG_STAR25 = 113;
	public static final int IMG_STAR_0025 = 114;
	public static final int IMG_UI_DADITU_SMOKE01 = 115;
	public static final int IMG_UI_XUANGUAN_JIHUO_BOSS2 = 116;
	public static final int IMG_VIPBOSSHUOQIU = 117;
	public static final int IMG_WSPARTICLE_SUPERLIGHT01Y = 118;
	public static final int IMG_WSPARTICLE_SUPERLIGHT04Y = 119;
	public static final int IMG_XIANGOM02 = 120;
	public static final int IMG_YXZ_GUAISHOUCHUXIAN_SHANDIAN06 = 121;
	public static final int IMG_YXZ_GUAISHOUCHUXIAN_SHANDIANY = 122;
	public static final int IMG_YXZ_KONGZHONGZHIYUAN_GUANGSHU = 123;
	/**
	 * Start of PACK_IMAGEPARTICLE, covering 124 to 169.
	 */
	public static final int IMG_016 = 124;
	public static final int IMG_033 = 125;
	public static final int IMG_1003B = 126;
	public static final int IMG_BS014 = 127;
	public static final int IMG_BSCLONE01 = 128;
	public static final int IMG_BSCLONE02 = 129;
	public static final int IMG_HPREDFRAME01 = 130;
	public static final int IMG_LJF01 = 131;
	public static final int IMG_LJF02 = 132;
	public static final int IMG_LJF03 = 133;
	public static final int IMG_POINTY01 = 134;
	public static final int IMG_UI_TEACH_TIPS01 = 135;
	public static final int IMG_BLACKHOLE = 136;
	public static final int IMG_BOOMP = 137;
	public static final int IMG_GAME_DAJI01 = 138;
	public static final int IMG_GAME_DAJI02 = 139;
	public static final int IMG_GAME_DAJI03 = 140;
	public static final int IMG_GAME_DAJI04 = 141;
	public static final int IMG_HIT14 = 142;
	public static final int IMG_HIT15 = 143;
	public static final int IMG_HIT16 = 144;
	public static final int IMG_HIT18C = 145;
	public static final int IMG_HIT20 = 146;
	public static final int IMG_HIT20A = 147;
	public static final int IMG_HIT21 = 148;
	public static final int IMG_LIGHTNING1 = 149;
	public static final int IMG_LIGHTNING2 = 150;
	public static final int IMG_MONAPPEAR01 = 151;
	public static final int IMG_MONAPPEAR02 = 152;
	public static final int IMG_MONAPPEAR03 = 153;
	public static final int IMG_MONAPPEAR04 = 154;
	public static final int IMG_MONAPPEAR05 = 155;
	public static final int IMG_MONSTERGX01 = 156;
	public static final int IMG_MONSTERGX02 = 157;
	public static final int IMG_MONSTERGX03 = 158;
	public static final int IMG_MONSTERGX04 = 159;
	public static final int IMG_MOVE01 = 160;
	public static final int IMG_STARLIGHT = 161;
	public static final int IMG_TEACH01 = 162;
	public static final int IMG_ZHU066 = 163;
	public static final int IMG_ZHU067 = 164;
	public static final int IMG_ZHU068 = 165;
	public static final int IMG_ZHU069 = 166;
	public static final int IMG_ZHU070 = 167;
	public static final int IMG_ZHU071 = 168;
	public static final int IMG_ZHU072 = 169;
	/**
	 * The four images from 170 to 173 form PACK_LOAD. IMG_JIAZAI01 is a ".jpg" while the rest of
	 * the row are ".png", so the extension must be read from the name.
	 */
	public static final int IMG_JIAZAI01 = 170;
	public static final int IMG_JIAZAI02 = 171;
	public static final int IMG_JIAZAI03 = 172;
	public static final int IMG_JIAZAI04 = 173;
	/**
	 * Start of PACK_MAINUI, covering the 146 images from 174 to 319.
	 */
	public static final int IMG_CHONGZHI = 174;
	public static final int IMG_CHUANGGUAN001 = 175;
	public static final int IMG_CHUANGGUAN002 = 176;
	public static final int IMG_CHUANGGUAN003 = 177;
	public static final int IMG_CHUANGGUAN004 = 178;
	public static final int IMG_CHUANGGUAN005 = 179;
	public static final int IMG_CHUANGGUAN006 = 180;
	public static final int IMG_CHUANGGUAN007 = 181;
	public static final int IMG_CHUANGGUAN008 = 182;
	public static final int IMG_CHUANGGUAN009 = 183;
	public static final int IMG_CHUANGGUAN010 = 184;
	public static final int IMG_CHUANGGUAN011 = 185;
	public static final int IMG_CHUANGGUAN012 = 186;
	public static final int IMG_CHUANGGUAN013 = 187;
	public static final int IMG_CHUANGGUAN014 = 188;
	public static final int IMG_CHUANGGUAN015 = 189;
	public static final int IMG_CHUANGGUAN016 = 190;
	public static final int IMG_CHUANGGUAN017 = 191;
	public static final int IMG_CHUANGGUAN018 = 192;
	public static final int IMG_CHUANGGUAN019 = 193;
	public static final int IMG_CHUANGGUAN020 = 194;
	public static final int IMG_CHUANGGUAN021 = 195;
	public static final int IMG_CHUANGGUAN022 = 196;
	public static final int IMG_CHUANGGUAN023 = 197;
	public static final int IMG_CHUANGGUAN024 = 198;
	public static final int IMG_CHUANGGUAN025 = 199;
	public static final int IMG_CHUANGGUAN026 = 200;
	public static final int IMG_DUIHUANMA = 201;
	public static final int IMG_GONGGAO = 202;
	public static final int IMG_HENGTIAO = 203;
	public static final int IMG_HUOHUATA001 = 204;
	public static final int IMG_HUOHUATA003 = 205;
	public static final int IMG_HUOHUATA005 = 206;
	public static final int IMG_HUOHUATA006 = 207;
	public static final int IMG_HUOHUATA007 = 208;
	public static final int IMG_HUOHUATA009 = 209;
	public static final int IMG_HUOHUATA011 = 210;
	public static final int IMG_HUOHUATA012 = 211;
	public static final int IMG_HUOHUATA013 = 212;
	public static final int IMG_HUOHUATA014 = 213;
	public static final int IMG_HUOHUATA015 = 214;
	public static final int IMG_HUOHUATA016 = 215;
	public static final int IMG_HUOHUATA017 = 216;
	public static final int IMG_HUOHUATA020 = 217;
	public static final int IMG_HUOHUATA021 = 218;
	public static final int IMG_HUOHUATA022 = 219;
	public static final int IMG_HUOHUATA023 = 220;
	public static final int IMG_HUOHUATA024 = 221;
	public static final int IMG_JIANGLI002 = 222;
	public static final int IMG_JIANGLI003 = 223;
	public static final int IMG_JIANGLI004 = 224;
	public static final int IMG_JIANGLI005 = 225;
	public static final int IMG_JIANGLI006 = 226;
	public static final int IMG_JIANGLI007 = 227;
	public static final int IMG_JIANGLI008 = 228;
	public static final int IMG_JIANGLI009 = 229;
	public static final int IMG_JIANGLI010 = 230;
	public static final int IMG_JIANGLI011 = 231;
	public static final int IMG_JINENG001 = 232;
	public static final int IMG_JINENG002 = 233;
	public static final int IMG_JINENG003 = 234;
	public static final int IMG_JINENG004 = 235;
	public static final int IMG_JINENG005 = 236;
	public static final int IMG_JINENG006 = 237;
	public static final int IMG_JINENG007 = 238;
	public static final int IMG_JINGYAN001 = 239;
	public static final int IMG_JINGYAN002 = 240;
	public static final int IMG_JINGYAN003 = 241;
	public static final int IMG_JINGYAN004 = 242;
	public static final int IMG_JINGYAN005 = 243;
	public static final int IMG_JINGYAN006 = 244;
	public static final int IMG_JINGYAN007 = 245;
	public static final int IMG_JINGYAN008 = 246;
	public static final int IMG_JINGYAN009 = 247;
	public static final int IMG_JINGYAN010 = 248;
	public static final int IMG_JINGYAN011 = 249;
	public static final int IMG_JINGYINGTUBIAO = 250;
	public static final int IMG_JIZI = 251;
	public static final int IMG_KEFU001 = 252;
	public static final int IMG_KEFU002 = 253;
	public static final int IMG_KEFU003 = 254;
	public static final int IMG_KEFU004 = 255;
	public static final int IMG_MIANFEICHOUJIANG = 256;
	public static final int IMG_RUMENTUBIAO = 257;
	public static final int IMG_SHENGJI009 = 258;
	public static final int IMG_SHENGJI012 = 259;
	public static final int IMG_SHENGJI013 = 260;
	public static final int IMG_SHEZHI013 = 261;
	public static final int IMG_SHEZHI014 = 262;
	public static final int IMG_XIAOSANJIAO = 263;
	public static final int IMG_ZHANSHENTUBIAO = 264;
	public static final int IMG_ZHU001 = 265;
	public static final int IMG_ZHU002 = 266;
	public static final int IMG_ZHU003 = 267;
	public static final int IMG_ZHU004 = 268;
	/**
	 * IMG_ZHU0097 (269) sits before IMG_ZHU010 (270) because "zhu0097.png" sorts before
	 * "zhu010.png" when compared character by character.
	 */
	public static final int IMG_ZHU0097 = 269;
	public static final int IMG_ZHU010 = 270;
	public static final int IMG_ZHU011 = 271;
	public static final int IMG_ZHU012 = 272;
	public static final int IMG_ZHU013 = 273;
	public static final int IMG_ZHU014 = 274;
	public static final int IMG_ZHU015 = 275;
	public static final int IMG_ZHU016 = 276;
	public static final int IMG_ZHU017 = 277;
	public static final int IMG_ZHU018 = 278;
	public static final int IMG_ZHU019 = 279;
	public static final int IMG_ZHU020 = 280;
	public static final int IMG_ZHU021 = 281;
	public static final int IMG_ZHU022 = 282;
	public static final int IMG_ZHU024 = 283;
	public static final int IMG_ZHU025 = 284;
	public static final int IMG_ZHU026 = 285;
	public static final int IMG_ZHU027 = 286;
	public static final int IMG_ZHU028 = 287;
	public static final int IMG_ZHU029 = 288;
	public static final int IMG_ZHU030 = 289;
	public static final int IMG_ZHU031 = 290;
	public static final int IMG_ZHU032 = 291;
	public static final int IMG_ZHU033 = 292;
	public static final int IMG_ZHU034 = 293;
	public static final int IMG_ZHU040 = 294;
	public static final int IMG_ZHU041 = 295;
	public static final int IMG_ZHU042 = 296;
	public static final int IMG_ZHU043 = 297;
	public static final int IMG_ZHU044 = 298;
	public static final int IMG_ZHU046 = 299;
	public static final int IMG_ZHU047 = 300;
	public static final int IMG_ZHU053 = 301;
	public static final int IMG_ZHU054 = 302;
	public static final int IMG_ZHU061 = 303;
	public static final int IMG_ZHU063 = 304;
	public static final int IMG_ZHU064 = 305;
	public static final int IMG_ZHU082 = 306;
	public static final int IMG_ZHU083 = 307;
	public static final int IMG_ZHU090 = 308;
	public static final int IMG_ZHU091 = 309;
	public static final int IMG_ZHU092 = 310;
	public static final int IMG_ZHU093 = 311;
	public static final int IMG_ZHU094 = 312;
	public static final int IMG_ZHU095 = 313;
	public static final int IMG_ZHU096 = 314;
	/**
	 * IMG_ZHU122 to IMG_ZHU126 (315 to 319) close PACK_MAINUI. The lower-numbered zhu098 to zhu101
	 * come after them, from 320, in a separate row.
	 */
	public static final int IMG_ZHU122 = 315;
	public static final int IMG_ZHU123 = 316;
	public static final int IMG_ZHU124 = 317;
	public static final int IMG_ZHU125 = 318;
	public static final int IMG_ZHU126 = 319;
	/**
	 * Start of PACK_MAINUI2, which has only four images, 320 to 323.
	 */
	public static final int IMG_ZHU098 = 320;
	public static final int IMG_ZHU099 = 321;
	public static final int IMG_ZHU100 = 322;
	public static final int IMG_ZHU101 = 323;
	/**
	 * Start of PACK_PLAYUI, covering 324 to 426. These activity images fall in this row, not in
	 * the PACK_ACTIVITY row, which covers 0 to 33; an image's directory comes from its index range
	 * alone.
	 */
	public static final int IMG_ACTIVITY001 = 324;
	public static final int IMG_ACTIVITY002 = 325;
	public static final int IMG_ACTIVITY003 = 326;
	public static final int IMG_ACTIVITY004 = 327;
	public static final int IMG_BOSSNAME01 = 328;
	public static final int IMG_BOSSNAME02 = 329;
	public static final int IMG_BOSSNAME03 = 330;
	public static final int IMG_BOSSNAME04 = 331;
	public static final int IMG_BOSSNAME05 = 332;
	public static final int IMG_BOSSNAME06 = 333;
	public static final int IMG_BOSSNAME07 = 334;
	public static final int IMG_BOSSNAME08 = 335;
	public static final int IMG_BOSSNAME09 = 336;
	public static final int IMG_NUMBER_BAOJI = 337;
	public static final int IMG_NUMBER_BOSS = 338;
	public static final int IMG_NUMBER_EXP = 339;
	public static final int IMG_NUMBER_EXP01 = 340;
	public static final int IMG_NUMBER_SHANGHAI = 341;
	public static final int IMG_NUMBER_SHANGHAI01 = 342;
	public static final int IMG_SHADOW = 343;
	public static final int IMG_TONGJI001 = 344;
	public static final int IMG_TONGJI002 = 345;
	public static final int IMG_TONGJI003 = 346;
	public static final int IMG_TONGJI004 = 347;
	public static final int IMG_TONGJI007 = 348;
	public static final int IMG_TONGJI008 = 349;
	public static final int IMG_TONGJI009 = 350;
	public static final int IMG_TONGJI011 = 351;
	public static final int IMG_TONGJI015 = 352;
	public static final int IMG_TONGJI016 = 353;
	public static final int IMG_TONGJI017 = 354;
	public static final int IMG_TONGJI018 = 355;
	public static final int IMG_TONGJI019 = 356;
	public static final int IMG_TONGJI020 = 357;
	public static final int IMG_TONGJI021 = 358;
	public static final int IMG_TONGJI022 = 359;
	public static final int IMG_TONGJI023 = 360;
	public static final int IMG_ZHANDOU001 = 361;
	public static final int IMG_ZHANDOU002 = 362;
	public static final int IMG_ZHANDOU003 = 363;
	public static final int IMG_ZHANDOU005 = 364;
	public static final int IMG_ZHANDOU006 = 365;
	public static final int IMG_ZHANDOU007 = 366;
	public static final int IMG_ZHANDOU008 = 367;
	public static final int IMG_ZHANDOU009 = 368;
	public static final int IMG_ZHANDOU010 = 369;
	public static final int IMG_ZHANDOU011 = 370;
	public static final int IMG_ZHANDOU017 = 371;
	public static final int IMG_ZHANDOU018 = 372;
	public static final int IMG_ZHANDOU019 = 373;
	public static final int IMG_ZHANDOU020 = 374;
	public static final int IMG_ZHANDOU021 = 375;
	public static final int IMG_ZHANDOU022 = 376;
	public static final int IMG_ZHANDOU023 = 377;
	public static final int IMG_ZHANDOU024 = 378;
	public static final int IMG_ZHANDOU025 = 379;
	public static final int IMG_ZHANDOU036 = 380;
	public static final int IMG_ZHANDOU037 = 381;
	public static final int IMG_ZHANDOU038 = 382;
	public static final int IMG_ZHANDOU039 = 383;
	public static final int IMG_ZHANDOU040 = 384;
	public static final int IMG_ZHANDOU041 = 385;
	public static final int IMG_ZHANDOU042 = 386;
	public static final int IMG_ZHANDOU043 = 387;
	public static final int IMG_ZHANDOU044 = 388;
	public static final int IMG_ZHANDOU045 = 389;
	public static final int IMG_ZHANDOU046 = 390;
	public static final int IMG_ZHANDOU047 = 391;
	public static final int IMG_ZHANDOU048 = 392;
	public static final int IMG_ZHANDOU049 = 393;
	public static final int IMG_ZHANDOU050 = 394;
	public static final int IMG_ZHANDOU051 = 395;
	public static final int IMG_ZHANDOU052 = 396;
	public static final int IMG_ZHANDOU053 = 397;
	public static final int IMG_ZHANDOU054 = 398;
	public static final int IMG_ZHANDOU055 = 399;
	public static final int IMG_ZHANDOU056 = 400;
	public static final int IMG_ZHANDOU057 = 401;
	public static final int IMG_ZHANDOU058 = 402;
	public static final int IMG_ZHANDOU059 = 403;
	public static final int IMG_ZHANDOU060 = 404;
	public static final int IMG_ZHANDOU061 = 405;
	public static final int IMG_ZHANDOU062 = 406;
	public static final int IMG_ZHANDOU063 = 407;
	public static final int IMG_ZHANDOU064 = 408;
	public static final int IMG_ZHANDOU065 = 409;
	public static final int IMG_ZHANDOU066 = 410;
	public static final int IMG_ZHANDOU067 = 411;
	public static final int IMG_ZHANDOU068 = 412;
	public static final int IMG_ZHANDOU069 = 413;
	public static final int IMG_ZHANDOU070 = 414;
	public static final int IMG_ZHANDOU071 = 415;
	public static final int IMG_ZHANDOU072 = 416;
	public static final int IMG_ZHANDOU073 = 417;
	public static final int IMG_ZHANDOU074 = 418;
	public static final int IMG_ZHANDOU075 = 419;
	public static final int IMG_ZHANDOU076 = 420;
	public static final int IMG_ZHANDOU077 = 421;
	public static final int IMG_ZHANDOU089 = 422;
	public static final int IMG_ZHANDOU090 = 423;
	public static final int IMG_ZHANDOU091 = 424;
	public static final int IMG_ZHANDOU092 = 425;
	public static final int IMG_ZHANDOU093 = 426;
	/**
	 * Start of PACK_PUBLIC, covering 427 to 487.
	 */
	public static final int IMG_CLOSE = 427;
	public static final int IMG_NINE_FRAME = 428;
	public static final int IMG_NINE_INNER = 429;
	public static final int IMG_SHENGJITISHI001 = 430;
	public static final int IMG_SHENGJITISHI002 = 431;
	public static final int IMG_SHENGJITISHI003 = 432;
	public static final int IMG_SHENGJITISHI004 = 433;
	public static final int IMG_SHEZHI001 = 434;
	public static final int IMG_SHEZHI002 = 435;
	public static final int IMG_SHEZHI003 = 436;
	public static final int IMG_SHEZHI004 = 437;
	public static final int IMG_SHEZHI005 = 438;
	public static final int IMG_SHEZHI006 = 439;
	public static final int IMG_SHEZHI007 = 440;
	public static final int IMG_SHEZHI008 = 441;
	public static final int IMG_SHEZHI009 = 442;
	public static final int IMG_SHEZHI010 = 443;
	public static final int IMG_SHEZHI011 = 444;
	public static final int IMG_SHEZHI012 = 445;
	public static final int IMG_TIP01 = 446;
	public static final int IMG_TIP02 = 447;
	public static final int IMG_TIP03 = 448;
	public static final int IMG_TIP04 = 449;
	public static final int IMG_TIP05 = 450;
	public static final int IMG_TIP06 = 451;
	public static final int IMG_TIP07 = 452;
	public static final int IMG_TONGJI010 = 453;
	public static final int IMG_TONGJI012 = 454;
	public static final int IMG_TONGJI013 = 455;
	public static final int IMG_ZHANDOU012 = 456;
	public static final int IMG_ZHANDOU013 = 457;
	public static final int IMG_ZHANDOU014 = 458;
	public static final int IMG_ZHANDOU015 = 459;
	public static final int IMG_ZHANDOU016 = 460;
	public static final int IMG_ZHANDOU026 = 461;
	public static final int IMG_ZHANDOU027 = 462;
	public static final int IMG_ZHANDOU028 = 463;
	public static final int IMG_ZHANDOU029 = 464;
	public static final int IMG_ZHANDOU030 = 465;
	public static final int IMG_ZHANDOU031 = 466;
	public static final int IMG_ZHANDOU032 = 467;
	public static final int IMG_ZHANDOU033 = 468;
	public static final int IMG_ZHANDOU034 = 469;
	public static final int IMG_ZHANDOU035 = 470;
	public static final int IMG_ZHANDOU078 = 471;
	public static final int IMG_ZHANDOU079 = 472;
	public static final int IMG_ZHANDOU080 = 473;
	public static final int IMG_ZHANDOU081 = 474;
	public static final int IMG_ZHANDOU082 = 475;
	public static final int IMG_ZHANDOU084 = 476;
	public static final int IMG_ZHANDOU085 = 477;
	public static final int IMG_ZHANDOU086 = 478;
	public static final int IMG_ZHANDOU087 = 479;
	public static final int IMG_ZHANDOU088 = 480;
	public static final int IMG_ZHANDOU094 = 481;
	public static final int IMG_ZHANDOU095 = 482;
	public static final int IMG_ZHANDOU096 = 483;
	public static final int IMG_ZHANDOU097 = 484;
	public static final int IMG_ZHANDOU098 = 485;
	public static final int IMG_ZHANDOU099 = 486;
	public static final int IMG_ZHANDOU100 = 487;
	/**
	 * Start of PACK_SHOP, covering 488 to 506. As a worked edit, adding a twentieth shop image at
	 * 507 requires all of these changes: raise the shop end to 508; raise every later row bound by
	 * one (tiao 508 to 580, tiao2 580 to 583); raise every IMG_ constant from IMG_0014 onward by
	 * one; and raise IMG_LEN to 615.
	 */
	public static final int IMG_SHANGCHEN001 = 488;
	public static final int IMG_SHANGCHEN002 = 489;
	public static final int IMG_SHANGCHEN003 = 490;
	public static final int IMG_SHANGCHEN004 = 491;
	public static final int IMG_SHANGCHEN005 = 492;
	public static final int IMG_SHANGCHEN006 = 493;
	public static final int IMG_SHANGCHEN007 = 494;
	public static final int IMG_SHANGCHEN008 = 495;
	public static final int IMG_SHANGCHEN009 = 496;
	public static final int IMG_SHANGCHEN010 = 497;
	public static final int IMG_SHANGCHEN011 = 498;
	public static final int IMG_SHANGCHEN012 = 499;
	public static final int IMG_SHANGCHEN013 = 500;
	public static final int IMG_SHANGCHEN014 = 501;
	public static final int IMG_SHANGCHEN015 = 502;
	public static final int IMG_SHANGCHEN016 = 503;
	public static final int IMG_SHANGCHEN017 = 504;
	public static final int IMG_SHANGCHEN018 = 505;
	public static final int IMG_SHANGCHEN019 = 506;
	/**
	 * Start of PACK_TIAO, covering 507 to 578. Names beginning with digits sort first here, for
	 * example "02.png" (510) before "021.png" (511), because "." precedes "1".
	 */
	public static final int IMG_0014 = 507;
	public static final int IMG_001YUAN = 508;
	public static final int IMG_01 = 509;
	public static final int IMG_02 = 510;
	public static final int IMG_021 = 511;
	public static final int IMG_028 = 512;
	public static final int IMG_03 = 513;
	public static final int IMG_04 = 514;
	public static final int IMG_05 = 515;
	public static final int IMG_06 = 516;
	public static final int IMG_07 = 517;
	public static final int IMG_1 = 518;
	public static final int IMG_10YUAN = 519;
	public static final int IMG_14 = 520;
	public static final int IMG_14YUAN = 521;
	public static final int IMG_1JIAO = 522;
	public static final int IMG_2 = 523;
	public static final int IMG_20YUAN = 524;
	public static final int IMG_21 = 525;
	public static final int IMG_21YUAN = 526;
	public static final int IMG_28 = 527;
	public static final int IMG_28YUAN = 528;
	public static final int IMG_29YUAN = 529;
	public static final int IMG_3 = 530;
	public static final int IMG_3YUAN = 531;
	public static final int IMG_3YUANGM = 532;
	public static final int IMG_3YUANLQ = 533;
	public static final int IMG_4 = 534;
	public static final int IMG_5 = 535;
	public static final int IMG_6 = 536;
	public static final int IMG_7 = 537;
	public static final int IMG_CHA = 538;
	public static final int IMG_CHAORENLIBAO = 539;
	public static final int IMG_CHONGCULIBAO = 540;
	public static final int IMG_CLOSE1 = 541;
	public static final int IMG_CLOSE2 = 542;
	/**
	 * "fuhuo.png" here and "fuhuo.ogg" in SOUND_NAME share a base name but live in different
	 * tables with different directories, so an IMG_ index must never be used with SOUND_NAME.
	 */
	public static final int IMG_FUHUO = 543;
	public static final int IMG_GOU = 544;
	public static final int IMG_GOUMAI1 = 545;
	public static final int IMG_GOUMAI2 = 546;
	public static final int IMG_GUOGUANJIANGLI = 547;
	public static final int IMG_JINBI = 548;
	public static final int IMG_JINBIBAOXIANG = 549;
	public static final int IMG_JINXU001 = 550;
	public static final int IMG_JINXU03 = 551;
	public static final int IMG_JINXU10 = 552;
	public static final int IMG_JINXU1JIAO = 553;
	public static final int IMG_JINXU20 = 554;
	public static final int IMG_JINXU29 = 555;
	public static final int IMG_JINXU3 = 556;
	public static final int IMG_JINYANSHU = 557;
	public static final int IMG_LIJIFUHUO1 = 558;
	public static final int IMG_LIJIFUHUO2 = 559;
	public static final int IMG_LIJIGOUMAI1 = 560;
	public static final int IMG_LIJIGOUMAI2 = 561;
	public static final int IMG_LIJILINGQU1 = 562;
	public static final int IMG_LIJILINGQU2 = 563;
	public static final int IMG_LINQU2 = 564;
	public static final int IMG_NUM1 = 565;
	public static final int IMG_QUXIAO1 = 566;
	public static final int IMG_QUXIAO2 = 567;
	public static final int IMG_SHUIJIN = 568;
	public static final int IMG_TIYANDIJIA = 569;
	public static final int IMG_XIANSHIBAOXIANG = 570;
	public static final int IMG_XINSHOU = 571;
	public static final int IMG_YUANDANLIBAO = 572;
	public static final int IMG_YUZHOUSHUIJING = 573;
	public static final int IMG_ZHANCHANGBAOXIANG = 574;
	public static final int IMG_ZHAOHUANX = 575;
	public static final int IMG_ZHAOHUANDIJIA = 576;
	public static final int IMG_ZHAOHUANMENGBIYOUSI = 577;
	public static final int IMG_ZUANSHIBAOXIANG = 578;
	/**
	 * PACK_TIAO2 holds only the three images 579 to 581, ending at 582.
	 */
	public static final int IMG_JINGYING = 579;
	public static final int IMG_RUMEN = 580;
	public static final int IMG_ZHANSHEN = 581;
	/**
	 * From IMG_BACK (582) to IMG_TOUCH_SCREEN (613) the images lie past the end of the last
	 * packNameStr row, so no PACK_ constant covers them. This run mixes ".jpg" and ".png" names.
	 */
	public static final int IMG_BACK = 582;
	public static final int IMG_BG = 583;
	public static final int IMG_BG1_0 = 584;
	public static final int IMG_BG1_1 = 585;
	public static final int IMG_BG1_3 = 586;
	public static final int IMG_BG1_4 = 587;
	public static final int IMG_BG2_1 = 588;
	public static final int IMG_BG2_3 = 589;
	public static final int IMG_BG2_4 = 590;
	public static final int IMG_BG3_1 = 591;
	public static final int IMG_BG3_2 = 592;
	public static final int IMG_BG3_3 = 593;
	public static final int IMG_BG3_4 = 594;
	public static final int IMG_FENGMIAN = 595;
	public static final int IMG_JIAZAI05 = 596;
	public static final int IMG_KUANG = 597;
	public static final int IMG_KUANGABOUT = 598;
	public static final int IMG_LOGO = 599;
	public static final int IMG_LOGOGAOQING = 600;
	public static final int IMG_LOGOGAOQING2 = 601;
	public static final int IMG_LOGOHAOHUABAN = 602;
	public static final int IMG_LOGOWANMEI = 603;
	public static final int IMG_LOGOXINBAN = 604;
	public static final int IMG_LOGOZUIXINBAN = 605;
	public static final int IMG_MEIJUN = 606;
	public static final int IMG_QUAN = 607;
	public static final int IMG_QUANBU = 608;
	public static final int IMG_RANKBG = 609;
	public static final int IMG_TIAO214 = 610;
	public static final int IMG_TIAO221 = 611;
	public static final int IMG_TIAO228 = 612;
	public static final int IMG_TOUCH_SCREEN = 613;
	/**
	 * Set one past IMG_TOUCH_SCREEN (613), the last image constant, so a loop from 0 while the
	 * index is below IMG_LEN visits every IMG_ position. Like every bound in packNameStr, it must
	 * be raised whenever an image name and its constant are added.
	 */
	public static final int IMG_LEN = 614;
	
}
