package gr.welvenia.greekphotography;

/** The travel gallery's photo list. */
public class Travel extends GalleryList {

    public Travel() {
        super(2, R.array.travel_photos_titles);
    }
}
