/*
 * Opens the score screen at route "/score/Local" with a fixed "id" string extra and closes itself
 * right away, so it shows no UI of its own. It also holds a builder for one ranking entry filled
 * with fixed sample values.
 */
package com.lanrania.score.debug;

import android.app.Activity;
import android.os.Bundle;

import com.lanrania.base.data.entity.RankListEntity;

import unnamed.Router;

public class DebugActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Router.getInstance().build("/score/Local").withString("id","1695017439488gIzc5").navigation();
		// Finishing straight after navigation removes this activity from the back stack, so back
		// from the target screen does not return here.
		finish();
	}

	/**
	 * Fills every field of a ranking entry with constant sample data, including distance, use time
	 * and an image size given as a "{w, h}" string.
	 */
	private RankListEntity.ItemEntity getRankDetail() {
		RankListEntity.ItemEntity runScoreResponse = new RankListEntity.ItemEntity();
		runScoreResponse.setId(102L);
		runScoreResponse.setUserName("Sample User");
		runScoreResponse.setChineseName("Alex");
		runScoreResponse.setUserIcon("http:\\/\\/files.example\\/20220417232818\\/3235.png");
		runScoreResponse.setUserId(10991L);
		runScoreResponse.setUseTime(451.195557);
		runScoreResponse.setTestTime(1653399498L);
		runScoreResponse.setBrandName("BMW");
		runScoreResponse.setModels("730");
		runScoreResponse.setDecace("2022");
		runScoreResponse.setCreateTime(1653399498L);
		runScoreResponse.setDistance(18892.6779);
		runScoreResponse.setWeatherInfo("");
		runScoreResponse.setAccFileURL("http://files.example/20220425144632/2022_04_115_010816.txt");
		runScoreResponse.setDataInfoURL("http://files.example/20220425144633/2022-04-25_01_07_41.txt");
		runScoreResponse.setImageURL("http://files.example/20220425144637/gq5Yd.png");
		runScoreResponse.setImageSize("{385, 385}");
		return runScoreResponse;
	}
}
