package gr.welvenia.greekphotography;

/** The artistic gallery's photo list. */
public class Artistic extends GalleryList {

    public Artistic() {
        super(3, R.array.artistic_photos_titles);
    }
}
