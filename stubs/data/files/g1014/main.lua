print("g1014 starts")
