package com.norsatia.gameLogic.scene;

import org.junit.Test;
import com.norsatia.core.message.GMessage;
import com.norsatia.gameLogic.group.PassRankGroup;
import com.norsatia.gameLogic.ui.GameSuccess;
import com.badlogic.gdx.scenes.scene2d.*;

public class TmpPassTest extends BattleTest {
	@Test
	public void pass() {
		GMessage.settings.setProperty("multiPag", "3");
		com.norsatia.gameLogic.data.GameData.delayTime = 0;
		GameLogic.waves.clear();
		GameLogic.load(new com.badlogic.gdx.utils.XmlReader().parse("<act w=\"1696\" lv=\"1\" boss=\"3\" hp=\"60\" time=\"90\"><w>2,4</w><w>6</w></act>"));
		for (int i = 0; i < 200 && GameLogic.fighting; i++) {
			for (com.norsatia.gameLogic.act.enemy.Enemy e : GameLogic.enemies) e.setX(GameLogic.alien.getX() + 60);
			com.norsatia.GdxTest.click(com.norsatia.core.util.GameStage.getStage().getRoot().findActor("attack0"));
			for (int k = 0; k < 6; k++) com.norsatia.GMain.getGMain().getScreen().render(0.1f);
			if (GameLogic.boss == null && GameLogic.wave == 2) {StringBuilder sb = new StringBuilder(); for (Actor a : GameLogic.numberUi.getChildren()) sb.append(a.getClass().getSimpleName()).append(" "); System.out.println("XXX box " + sb);}
		}
		for (int k = 0; k < 20; k++) com.norsatia.GMain.getGMain().getScreen().render(0.1f);
		Group hud = GameLogic.hud;
		{StringBuilder sb = new StringBuilder(); for (Actor a : hud.getChildren()) { sb.append(a.getClass().getSimpleName()).append(" "); if (a instanceof Group) for (Actor c : ((Group) a).getChildren()) sb.append("/" + c.getClass().getSimpleName()); } System.out.println("XXX " + sb.toString().replace("\n"," "));}
		Actor s = hud.getChildren().peek();
		com.norsatia.GdxTest.click(((Group) s).findActor("sure"));
		for (int r = 0; r < 5; r++) {
			{StringBuilder sb = new StringBuilder(); for (Actor a : hud.getChildren()) { sb.append(a.getClass().getSimpleName()).append(" "); if (a instanceof Group) for (Actor c : ((Group) a).getChildren()) sb.append("/" + c.getClass().getSimpleName()); } System.out.println("XXX " + sb.toString().replace("\n"," "));}
			Actor g = hud.getChildren().peek();
			if (g instanceof com.norsatia.gameLogic.group.ReceiveGroup) {
				Actor b = ((Group) g).findActor("receive");
				if (b == null) b = ((Group) g).findActor("buy");
				System.out.println("XXX click " + b);
				com.norsatia.GdxTest.click(b);
			}
			for (int k = 0; k < 5; k++) com.norsatia.GMain.getGMain().getScreen().render(0.1f);
		}
		System.out.println("XXX " + com.norsatia.GMain.getGMain().getScreen());
	}
}
