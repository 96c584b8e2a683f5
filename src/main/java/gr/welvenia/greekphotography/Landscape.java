package gr.welvenia.greekphotography;

/** The landscape gallery's photo list. */
public class Landscape extends GalleryList {

    public Landscape() {
        super(1, R.array.landscape_photos_titles);
    }
}
