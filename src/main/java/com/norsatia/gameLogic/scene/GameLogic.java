/*
 * Runs a battle from static state. initGameLogic resets the state and creates numberUi, and load
 * fills the waves from a stage element. GameScreen then sets hud, moveButton and hpBar before
 * start lets update work. Each frame, update moves the alien, scrolls the view, walks the monsters
 * and makes them strike. When the field is empty it brings the next wave or the boss intro. Button
 * presses reach attack, which hurts monsters through hit. Killing the boss leads to victory and
 * zero hp leads to defeat; both stop update by clearing fighting.
 */
package com.norsatia.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;
import com.dayimi.tools.Tools;
import com.norsatia.core.spine.SpineActor;
import com.norsatia.core.util.GSound;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.core.xml.EnemyData;
import com.norsatia.gameLogic.act.alien.Alien;
import com.norsatia.gameLogic.act.alien.AlienState;
import com.norsatia.gameLogic.act.enemy.Enemy;
import com.norsatia.gameLogic.act.enemy.EnemyState;
import com.norsatia.gameLogic.act.event.DefaultData;
import com.norsatia.gameLogic.act.event.GEventData;
import com.norsatia.gameLogic.act.event.GEvents;
import com.norsatia.gameLogic.button.GProgressActor;
import com.norsatia.gameLogic.button.MoveButton;
import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.SelectInfo;
import com.norsatia.gameLogic.group.ComeBoss;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.Receive;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.ui.GameFailure;
import com.norsatia.gameLogic.ui.GameSuccess;
import com.norsatia.gameLogic.ui.components.GifLeft;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The fight: the alien walks and strikes, monsters come wave by wave and then the boss; the end
 * opens the victory or the revive-or-defeat panels. numberUi drives it once a frame.
 */
public class GameLogic {
	/**
	 * GROUND is the y every fighter stands on. SPEED and MONSTER_SPEED are in pixels per second.
	 * REACH is the gap at which a monster stops walking and strikes.
	 */
	static final int GROUND = 420, SPEED = 200, MONSTER_SPEED = 80, REACH = 90;
	/** Sound ids of each alien's first attack and first skill. */
	static final int[] ATTACK_SOUND = {16, 24, 29, 37, 43}, SKILL_SOUND = {20, 25, 33, 39, 45};
	public static Group numberUi;
	private static int rank, rankType, activity, extraGold;
	private static boolean pause;
	/**
	 * Row id - 1 holds a monster's base hp, attack, defence and exp.
	 */
	private static int[][] monsters;
	/** Per rank 1 to 42: the exp, gold and crystals its victory gives. */
	private static int[][] rankRewards;

	static Group hud;
	static MoveButton moveButton;
	static GProgressActor hpBar, bossBar;
	static Alien alien;
	static final Array<Enemy> enemies = new Array<Enemy>();
	static final Array<Array<EnemyData>> waves = new Array<Array<EnemyData>>();
	static EnemyData bossData;
	static Enemy boss;
	static ComeBoss comeBoss;
	/**
	 * Seconds left before the attack (0) or skill 1 to 4 can fire again; update lowers these
	 * values, and they may go below zero.
	 */
	static final float[] cool = new float[5];
	static float mapWidth, time;
	static int wave, hpRule, timeRule;
	static boolean fighting;

	public static int getRank() {
		return rank;
	}

	public static void setRank(int rank) {
		GameLogic.rank = rank;
	}

	public static int getRankType() {
		return rankType;
	}

	public static void setRankType(int rankType) {
		GameLogic.rankType = rankType;
	}

	public static void setPause(boolean pause) {
		GameLogic.pause = pause;
		if (alien != null) {
			alien.setPause(pause);
		}
		for (Enemy e : enemies) {
			e.setPause(pause);
		}
	}

	public static void setActivity(int activity) {
		GameLogic.activity = activity;
	}

	public static int getActivty() {
		return activity;
	}

	public static void extraGold(int gold) {
		extraGold += gold;
	}

	public static int getExtraGold() {
		return extraGold;
	}

	/** One row of ints a line, comma separated. */
	private static int[][] readTable(String file) {
		// The outer trim drops a trailing newline and the per-line trim drops a carriage return,
		// so "3,4\n5\n" gives {{3,4},{5}}. A blank or non-numeric field throws
		// NumberFormatException.
		String[] lines = Gdx.files.internal(file).readString().trim().split("\n");
		int[][] table = new int[lines.length][];
		for (int i = 0; i < lines.length; i++) {
			String[] v = lines[i].trim().split(",");
			table[i] = new int[v.length];
			for (int j = 0; j < v.length; j++) {
				table[i][j] = Integer.parseInt(v[j]);
			}
		}
		return table;
	}

	public static void initGameLogic() {
		if (monsters == null) {
			monsters = readTable("database/monster_value.data");
			rankRewards = readTable("database/rank_result.data");
		}
		activity = -1;
		extraGold = wave = 0;
		time = 0;
		pause = fighting = false;
		alien = null;
		boss = null;
		comeBoss = null;
		enemies.clear();
		waves.clear();
		for (int i = 0; i < cool.length; i++) {
			cool[i] = 0;
		}
		GameAssist.clearObject();
		setView(0);
		numberUi = new Group() {
			@Override
			public void act(float delta) {
				super.act(delta);
				update(delta);
			}
		};
		GameStage.addToLayer(GameLayer.ui, numberUi);
	}

	/** Reads a stage file: map width, star rules, the waves of monsters and the boss. */
	static void load(XmlReader.Element act) {
		mapWidth = act.getFloatAttribute("w");
		hpRule = act.getIntAttribute("hp");
		timeRule = act.getIntAttribute("time");
		int level = act.getIntAttribute("lv");
		for (XmlReader.Element w : act.getChildrenByName("w")) {
			Array<EnemyData> list = new Array<EnemyData>();
			String[] ids = w.getText().split(",");
			for (int i = 0; i < ids.length; i++) {
				// Each monster records its id, level, 1-based wave number and place in the wave.
				// Waves "3,3" and "5" give (3,lv,1,0), (3,lv,1,1) and (5,lv,2,0). The boss then
				// gets wave 3, place 0. load only appends, so initGameLogic must run first.
				list.add(new EnemyData(Integer.parseInt(ids[i]), level, waves.size + 1, i));
			}
			waves.add(list);
		}
		bossData = new EnemyData(act.getIntAttribute("boss"), level, waves.size + 1, 0);
	}

	public static Alien createAlien(int alienId) {
		AlienData data = GameData.getAlienData(alienId);
		Alien alien = new Alien(alienId);
		alien.hp = alien.maxHp = data.getHp();
		alien.attack = data.getAttack();
		alien.defence = data.getDefence();
		alien.crit = data.getCrit();
		alien.setAnimation(AlienState.idle, true);
		return alien;
	}

	public static void addlien(Alien alien) {
		GameLogic.alien = alien;
		GameStage.addToLayer(GameLayer.sprite, alien);
	}

	/** A monster with its stats (hp, attack, defence, exp at level 1) grown by level. */
	public static Enemy creatEnemy(EnemyData data) {
		int[] v = monsters[data.id - 1];
		Enemy enemy = new Enemy(data);
		// Stats grow by (4 + level) / 5, with integer division after the multiply: base hp 100
		// gives 100 at level 1 and 140 at level 3. Exp grows in step with level.
		enemy.hp = enemy.maxHp = v[0] * (4 + data.level) / 5;
		enemy.attack = v[1] * (4 + data.level) / 5;
		enemy.defence = v[2] * (4 + data.level) / 5;
		enemy.exp = v[3] * data.level;
		enemy.setAnimation(EnemyState.idle, true);
		return enemy;
	}

	/** The entrance is over: the first wave comes. */
	static void start() {
		fighting = true;
	}

	static int damage(int attack, int defence, boolean crit) {
		// Damage is attack minus defence, at least 1, doubled on a crit: 100 against 30 gives 70,
		// or 140 on a crit; 50 against 60 gives 1, or 2.
		return Math.max(1, attack - defence) * (crit ? 2 : 1);
	}

	static void setView(float offX) {
		// Tools.setOffX moves the background layers and the screen's follow groups. The 848-wide
		// camera is centred at 424 + offX, so offX is the view's left edge.
		Tools.setOffX = offX;
		GameStage.getStage().getCamera().position.x = 424 + offX;
	}

	private static boolean canAct(Alien alien) {
		return alien.isState(AlienState.idle) || alien.isState(AlienState.run);
	}

	private static void update(float delta) {
		if (!fighting || pause) {
			return;
		}
		time += delta;
		for (int i = 0; i < cool.length; i++) {
			cool[i] -= delta;
		}
		if (canAct(alien)) {
			int dir = moveButton.getDirection();
			if (dir != 0) {
				alien.getSkeleton().setFlipX(dir < 0);
				// At SPEED 200 and a 0.016 s frame the alien moves 3.2 pixels, staying 40 pixels
				// inside each map edge. A negative direction flips it to face left.
				alien.setX(MathUtils.clamp(alien.getX() + dir * SPEED * delta, 40, mapWidth - 40));
			}
			AlienState state = dir == 0 ? AlienState.idle : AlienState.run;
			if (!alien.isState(state)) {
				alien.setAnimation(state, true);
			}
		} else if (alien.isEnd()) {
			// Once a one-shot animation such as an attack or a hurt has ended, the alien goes back
			// to idle and can act again.
			alien.setAnimation(AlienState.idle, true);
		}
		// The view keeps the alien centred but stays on the map. On a 2000-wide map, an alien at
		// 300 gives offset 0 and one at 1000 gives 576, and the offset never passes 1152.
		setView(MathUtils.clamp(alien.getX() - 424, 0, mapWidth - 848));
		// Walking the list backwards lets removeIndex drop a monster without skipping the next
		// one. The fighting check stops the loop as soon as a blow ends the fight.
		for (int i = enemies.size - 1; i >= 0 && fighting; i--) {
			Enemy e = enemies.get(i);
			e.cool -= delta;
			if (e.isState(EnemyState.death)) {
				if (e.isEnd()) {
					e.remove();
					enemies.removeIndex(i);
				}
			} else if (e.isState(EnemyState.idle) || e.isState(EnemyState.run) || e.isEnd()) {
				float dx = alien.getX() - e.getX();
				e.getSkeleton().setFlipX(dx > 0);
				// Beyond REACH the monster walks toward the alien. Within reach it strikes once
				// its cooldown is spent, then waits 2 seconds; the damage lands as the attack
				// starts.
				if (Math.abs(dx) > REACH) {
					e.setX(e.getX() + Math.signum(dx) * MONSTER_SPEED * delta);
					if (!e.isState(EnemyState.run)) {
						e.setAnimation(EnemyState.run, true);
					}
				} else if (e.cool <= 0) {
					e.cool = 2;
					e.setAnimation(EnemyState.attack1, false);
					hitAlien(e);
				} else if (!e.isState(EnemyState.idle)) {
					e.setAnimation(EnemyState.idle, true);
				}
			}
		}
		if (fighting && enemies.size == 0) {
			// The box drops only once, when the first wave is cleared. The same pass either spawns
			// the next wave, raising wave past 1, or creates the boss intro.
			if (wave == 1 && comeBoss == null) {
				dropBox(alien.getX() + 60);
			}
			if (wave < waves.size) {
				spawnWave();
			} else if (comeBoss == null) {
				comeBoss = new ComeBoss();
				comeBoss.initUI(bossData.id);
				GameStage.addToLayer(GameLayer.top, comeBoss);
			}
		}
	}

	private static void spawnWave() {
		for (EnemyData data : waves.get(wave)) {
			Enemy e = creatEnemy(data);
			// Monsters line up 500 pixels ahead, 70 pixels apart. One that would land past the map
			// width is mirrored behind the alien: alien 1500, map 1800 and place 1 give 2070, so
			// it goes to 930.
			float x = alien.getX() + 500 + 70 * data.index;
			e.setPosition(x < mapWidth ? x : alien.getX() - 500 - 70 * data.index, GROUND);
			addEnemy(e);
		}
		wave++;
		GSound.playSound(15);
	}

	private static void addEnemy(Enemy e) {
		enemies.add(e);
		GameStage.addToLayer(GameLayer.sprite, e);
	}

	/** Called at the boss intro's event: the boss comes with its bar, and the intro goes on. */
	public static void showBoss() {
		boss = creatEnemy(bossData);
		boss.setPosition(Math.min(alien.getX() + 400, mapWidth - 40), GROUND);
		addEnemy(boss);
		bossBar = new GProgressActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU002), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU021), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU022), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU023), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU024), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU025));
		bossBar.setFgXY(8, 20);
		bossBar.setLeft(true);
		bossBar.setMax(boss.maxHp);
		bossBar.setProgress(boss.hp);
		bossBar.setPosition(424 - bossBar.getWidth() / 2, 40);
		hud.addActor(bossBar);
		GSound.initMusic(PAK_ASSETS.MUSIC_BGM_BOSS);
		GSound.playMusic();
		comeBoss.setPause();
	}

	/** Attack (0) or skill 1 to 4: hurts the monsters in reach in front of the alien. */
	static void attack(int k) {
		// A press is dropped when the fight is off or paused, the button is still cooling, or the
		// alien is neither idle nor running.
		if (!fighting || pause || cool[k] > 0 || !canAct(alien)) {
			return;
		}
		alien.setAnimation(k == 0 ? AlienState.attack : AlienState.valueOf("skill" + k), false);
		// The cooldown is 3 seconds per skill number: none for the attack, 3 for skill 1 and 12
		// for skill 4.
		cool[k] = 3 * k;
		// Skill k of alien 0 plays sound 20 + k - 1, such as 22 for skill 3. These are the same
		// ids GameScreen loads.
		GSound.playSound(k == 0 ? ATTACK_SOUND[alien.id] : SKILL_SOUND[alien.id] + k - 1);
		float dir = alien.getSkeleton().getFlipX() ? -1 : 1;
		for (Enemy e : enemies) {
			float dx = (e.getX() - alien.getX()) * dir;
			// The hit zone is measured in the facing direction, from 30 pixels behind to 160 ahead
			// for the attack or 260 for a skill. Monsters at zero hp are skipped.
			if (e.hp > 0 && dx > -30 && dx < (k == 0 ? 160 : 260)) {
				// Attack power is multiplied by k + 1: attack 40 with skill 2 gives 120, which
				// deals 90 against defence 30.
				hit(e, alien.attack * (k + 1));
			}
		}
	}

	private static void hit(Enemy e, int attack) {
		// random(99) returns 0 to 99, so crit works as a percent chance: crit 25 makes 25 of the
		// 100 values critical.
		boolean crit = MathUtils.random(99) < alien.crit;
		int hurt = damage(attack, e.defence, crit);
		e.hp -= hurt;
		if (crit) {
			GameAssist.addCritNumber(hurt, e.getX(), e.getY() - 200);
		} else {
			GameAssist.addHitNumber(hurt, e.getX(), e.getY() - 180, true);
		}
		GSound.playSound(49 + MathUtils.random(4));
		GameAssist.continuous++;
		combo(0);
		if (e == boss) {
			bossBar.setProgress(e.hp);
		}
		if (e.hp > 0) {
			e.setAnimation(EnemyState.hurt, false);
			return;
		}
		e.setAnimation(EnemyState.death, false);
		GSound.playSound(66);
		int dir = e.getX() < alien.getX() ? 1 : -1;
		GameAssist.addExpNumber(e.exp, e.getX(), e.getY() - 150);
		GameAssist.addGold(3, e.getX(), e.getY() - 60, dir);
		if (MathUtils.randomBoolean(0.2f)) {
			GameAssist.addActivitys(e.getX(), e.getY() - 60, dir);
		}
		if (e == boss) {
			victory();
		}
	}

	private static void combo(int what) {
		DefaultData data = GEventData.eventData(DefaultData.class);
		data.what = what;
		GEvents.notice(3, data);
	}

	private static void hitAlien(Enemy e) {
		int hurt = damage(e.attack, alien.defence, false);
		alien.hp = Math.max(0, alien.hp - hurt);
		hpBar.setProgress(alien.hp);
		GameAssist.addHitNumber(hurt, alien.getX(), alien.getY() - 180, false);
		combo(1);
		if (alien.hp == 0) {
			defeat();
		} else if (canAct(alien)) {
			alien.setAnimation(AlienState.hurt, false);
		}
	}

	private static void victory() {
		fighting = false;
		numberUi.addAction(Actions.delay(1.5f, Actions.run(new Runnable() {
			@Override
			public void run() {
				GameSuccess success = new GameSuccess();
				int[] reward = rankRewards[rank - 1];
				success.setInfo(reward[0], reward[1], reward[2]);
				success.setNumber(hpRule, timeRule);
				// The hp star needs the hp percent to be at least hpRule: hp 300 of 1000 meets a
				// rule of 30, since 30000 >= 30000. The time star needs time to be at most
				// timeRule seconds.
				success.setComplete(alien.hp * 100 >= hpRule * alien.maxHp, time <= timeRule);
				success.initUI();
				hud.addActor(success);
			}
		})));
	}

	/** Offers the revive; a paid one (PopUp runs GifLeft.update after any purchase) refills the hp. */
	private static void defeat() {
		fighting = false;
		alien.setAnimation(AlienState.death, false);
		GSound.playSound(78);
		// The revive sets fighting again, so the end runnable below sees fighting and skips the
		// defeat panel.
		GifLeft.update = new Runnable() {
			@Override
			public void run() {
				alien.hp = alien.maxHp;
				hpBar.setProgress(alien.hp);
				alien.setAnimation(AlienState.idle, true);
				GSound.playSound(13);
				fighting = true;
			}
		};
		showReceive(PopUp.reviveClose(), new Runnable() {
			@Override
			public void run() {
				GifLeft.update = null;
				if (!fighting) {
					GameFailure failure = new GameFailure();
					failure.initUI();
					hud.addActor(failure);
				}
			}
		});
	}

	/** Shows the panel on the battle's overlay; end runs on the frame after it closes. */
	private static void showReceive(Receive receive, final Runnable end) {
		ReceiveGroup group = ReceiveGroup.receiveGroup();
		group.initUI();
		group.addReceive(receive);
		group.setEndRunnable(new Runnable() {
			@Override
			public void run() {
				// Queuing end on numberUi keeps it from running inside ReceiveGroup.next, which
				// calls this just after removing the group.
				numberUi.addAction(Actions.run(end));
			}
		});
		hud.addActor(group);
		group.start();
	}

	/** A box flies out where a wave ended; touched, it offers the battlefield box (or a gift). */
	private static void dropBox(float x) {
		final SpineActor box = new SpineActor("baoxiang") {
			/** The skeleton is drawn centred on the position, so the touch area is too. */
			@Override
			public Actor hit(float x, float y, boolean touchable) {
				return super.hit(x + getWidth() / 2, y + getHeight() / 2, touchable);
			}
		};
		box.setAnimation(0, "animation", true);
		box.setSize(80, 80);
		box.setPosition(x, GROUND - 80);
		box.addAction(GameAssist.getBoxAction(x, GROUND - 80));
		box.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				box.remove();
				setPause(true);
				// Unless PopUp.isBoxPopFee, battlefieldBox gets 100 times (chapter + 1): 100 for
				// chapter 0 and 300 for chapter 2.
				showReceive(PopUp.isBoxPopFee() ? PopUp.box() : PopUp.battlefieldBox(100 * (SelectInfo.rankToChapter(rank) + 1)), new Runnable() {
					@Override
					public void run() {
						setPause(false);
					}
				});
			}
		});
		numberUi.addActor(box);
	}
}
