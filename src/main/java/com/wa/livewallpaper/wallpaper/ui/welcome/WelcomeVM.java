/*
 * Welcome-screen state: a fixed catalogue of category labels, each paired with a drawable, plus a
 * repository reference and two LiveData holders that the screen can observe for wallpapers and the
 * current selection. The catalogue is built once per view model instance, while the holders start
 * empty and get values only when some caller sets them.
 */
package com.wa.livewallpaper.wallpaper.ui.welcome;

import androidx.lifecycle.MutableLiveData;

import com.wa.livewallpaper.wallpaper.R;

import app.base.BaseViewModel;

import app.model.WelcomeUI;

import util.Utils;

import java.util.List;

import com.wa.livewallpaper.wallpaper.data.repository.image.ImageRepositoryImpl;

public final class WelcomeVM extends BaseViewModel {
    /**
     * Forty-two entries, each pairing a hard-coded display label with a drawable resource id.
     * Labels and drawable names are not derived from each other: "Game" uses img_welcome_games and
     * "IOS" uses img_welcome_ios. Match an entry by its label or by its resource, never by
     * rebuilding one from the other. Adding a category means adding both a drawable and an entry
     * here.
     */
    public final List categories = Utils.listOf(new WelcomeUI[]{
            new WelcomeUI("4K Wallpaper", R.drawable.img_welcome_4k),
            new WelcomeUI("Anime", R.drawable.img_welcome_anime),
            new WelcomeUI("Hot Trending", R.drawable.img_welcome_hot_trending),
            new WelcomeUI("Space", R.drawable.img_welcome_space),
            new WelcomeUI("Animal", R.drawable.img_welcome_animal),
            new WelcomeUI("IOS", R.drawable.img_welcome_ios),
            new WelcomeUI("Dark", R.drawable.img_welcome_dark),
            new WelcomeUI("Vehicle", R.drawable.img_welcome_vehicle),
            new WelcomeUI("AI Generate", R.drawable.img_welcome_ai_generate),
            new WelcomeUI("Art", R.drawable.img_welcome_art),
            new WelcomeUI("Love", R.drawable.img_welcome_love),
            new WelcomeUI("Black and white", R.drawable.img_welcome_black_white),
            new WelcomeUI("Fantasy", R.drawable.img_welcome_fantasy),
            new WelcomeUI("Christmas", R.drawable.img_welcome_christmas),
            new WelcomeUI("Nature", R.drawable.img_welcome_nature),
            new WelcomeUI("Technology", R.drawable.img_welcome_technology),
            new WelcomeUI("City", R.drawable.img_welcome_city),
            new WelcomeUI("Minimal", R.drawable.img_welcome_minimal),
            new WelcomeUI("Neon", R.drawable.img_welcome_neon),
            new WelcomeUI("Beach", R.drawable.img_welcome_beach),
            new WelcomeUI("Flower", R.drawable.img_welcome_flower),
            new WelcomeUI("Food", R.drawable.img_welcome_food),
            new WelcomeUI("Illustration", R.drawable.img_welcome_illustration),
            new WelcomeUI("Colorful", R.drawable.img_welcome_colorful),
            new WelcomeUI("Cute", R.drawable.img_welcome_cute),
            new WelcomeUI("Character", R.drawable.img_welcome_character),
            new WelcomeUI("Girl", R.drawable.img_welcome_girl),
            new WelcomeUI("Game", R.drawable.img_welcome_games),
            new WelcomeUI("Sport", R.drawable.img_welcome_sport),
            new WelcomeUI("Abstract", R.drawable.img_welcome_abstract),
            new WelcomeUI("Super hero", R.drawable.img_welcome_super_hero),
            new WelcomeUI("Quote", R.drawable.img_welcome_quote),
            new WelcomeUI("Warrior", R.drawable.img_welcome_warrior),
            new WelcomeUI("Pattern", R.drawable.img_welcome_pattern),
            new WelcomeUI("Sad", R.drawable.img_welcome_sad),
            new WelcomeUI("Aesthetic", R.drawable.img_welcome_aesthetic),
            new WelcomeUI("Men", R.drawable.img_welcome_men),
            new WelcomeUI("Mystical", R.drawable.img_welcome_mystical),
            new WelcomeUI("Macro", R.drawable.img_welcome_macro),
            new WelcomeUI("Vintage", R.drawable.img_welcome_vintage),
            new WelcomeUI("Ship and boat", R.drawable.img_welcome_ship_and_boat),
            new WelcomeUI("Cloud", R.drawable.img_welcome_cloud)
    });

    /**
     * Public, non-final and not initialised here, so it is null until some caller assigns it, and
     * it must be set before anything reads from it.
     */
    public ImageRepositoryImpl repository;
    /**
     * Raw-typed and created with no value, so observers get nothing until a value is set or
     * posted, and the element type is not checked at compile time.
     */
    public final MutableLiveData  wallpapersLiveData = new MutableLiveData();
    /**
     * Final, so the holder object never changes and observers registered once keep receiving each
     * new value set on it.
     */
    public final MutableLiveData selectedLiveData = new MutableLiveData();

}
